/*
 * Stand-in for androidx.databinding's DataBindingUtil. A layout "activity_main" is bound by
 * <app package>.databinding.ActivityMainBindingImpl (else ActivityMainBinding): its biggest
 * constructor is called with (component, root, views...), each view parameter found in the layout
 * by the view id whose name equals the parameter name. A ViewDataBinding parameter is bound from
 * the included layout whose root carries that id. Needs classes compiled with -parameters.
 */
package androidx.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.Parameter;

public class DataBindingUtil {

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        View root = attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view;
        return bind(root, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    /** Binds a view inflated from layoutId (or returns the binding it already has). */
    public static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        T existing = getBinding(root);
        if (existing != null) return existing;
        Context context = root.getContext();
        // Finds the binding class through reflection on the layout name, where androidx asks its
        // generated DataBinderMapper.
        String name = context.getResources().getResourceEntryName(layoutId);
        StringBuilder camel = new StringBuilder();
        for (String part : name.split("_")) {
            if (!part.isEmpty()) camel.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        String base = context.getPackageName() + ".databinding." + camel + "Binding";
        Class<?> cls;
        try {
            cls = Class.forName(base + "Impl", true, DataBindingUtil.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            try {
                cls = Class.forName(base, true, DataBindingUtil.class.getClassLoader());
            } catch (ClassNotFoundException e2) {
                // An unknown layout throws here, while androidx's mapper gives null for a layout
                // it has no binding for.
                throw new IllegalStateException("no binding class for layout " + name, e2);
            }
        }
        return create(cls, root);
    }

    /** Returns the binding already made for this root view, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View root) {
        return root == null ? null : (T) root.getTag(ViewDataBinding.R_TAG_BINDING);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T create(Class<?> cls, View root) {
        if (Modifier.isAbstract(cls.getModifiers())) {
            try {
                cls = Class.forName(cls.getName() + "Impl", true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("abstract binding without Impl: " + cls.getName(), e);
            }
        }
        Constructor<?> best = null;
        for (Constructor<?> c : cls.getConstructors()) {
            if (best == null || c.getParameterCount() > best.getParameterCount()) best = c;
        }
        if (best == null) throw new IllegalStateException("no public constructor in " + cls.getName());
        Parameter[] params = best.getParameters();
        Object[] args = new Object[params.length];
        for (int i = 0; i < params.length; i++) {
            Class<?> type = params[i].getType();
            String pname = params[i].getName();
            if (i == 0 && !View.class.isAssignableFrom(type) && !ViewDataBinding.class.isAssignableFrom(type)) {
                // This parameter always gets null here, while androidx passes the component given
                // to it or the one set with setDefaultComponent.
                args[i] = null; // the DataBindingComponent
                continue;
            }
            if (i == 1 && type == View.class) {
                args[i] = root;
                continue;
            }
            int id = root.getResources().getIdentifier(pname, "id", root.getContext().getPackageName());
            View view = id == 0 ? null : root.findViewById(id);
            if (view == null) {
                throw new IllegalStateException(cls.getSimpleName() + ": no view with id '" + pname + "' in the layout");
            }
            if (ViewDataBinding.class.isAssignableFrom(type)) {
                ViewDataBinding included = getBinding(view);
                args[i] = included != null ? included : create(type, view);
            } else if (type.isInstance(view)) {
                args[i] = view;
            } else {
                throw new IllegalStateException(cls.getSimpleName() + ": view '" + pname + "' is a "
                        + view.getClass().getName() + ", expected " + type.getName());
            }
        }
        try {
            return (T) best.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + cls.getName(), e);
        }
    }
}
