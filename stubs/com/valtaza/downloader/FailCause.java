/* Stand-in for the valtaza downloader's failure reason: wraps the exception. */
package com.valtaza.downloader;

public final class FailCause {
    public final Exception exception;

    public FailCause(Exception exception) {
        this.exception = exception;
    }

    public String getMessage() {
        return exception == null ? null : exception.getMessage();
    }
}
