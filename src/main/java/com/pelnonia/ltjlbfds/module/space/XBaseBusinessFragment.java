/*
 * Inflates a page's data binding by reflection from its generic supertypes and keeps it for
 * subclasses through getBinding.
 */
package com.pelnonia.ltjlbfds.module.space;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Page with a data binding VB and a view model VM. The binding class is the first type argument
 * given in the class hierarchy; its static inflate(LayoutInflater, ViewGroup, boolean) builds the
 * view, bound to the view lifecycle.
 */
public abstract class XBaseBusinessFragment<VB, VM> extends Fragment {

    private VB binding;

    public VB getBinding() {
        return binding;
    }

    public abstract VM getViewModel();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        ViewDataBinding dataBinding = (ViewDataBinding) binding;
        // Layout expressions on LiveData update only while the view lifecycle is active.
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());
        return dataBinding.getRoot();
    }

    @SuppressWarnings("unchecked")
    private VB inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // Walks up from the direct superclass and checks only the first type argument at each
        // parameterized level; for example, for Page extends Base<FooBinding, FooModel> the first
        // level yields FooBinding. A type variable such as VB in Hilt_SpaceFragment<VB, VM> is not
        // a Class, so the walk climbs on.
        Type type = getClass().getGenericSuperclass();
        while (type != null) {
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof Class && ViewDataBinding.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        // inflate is static, so the receiver is null; false leaves adding the view
                        // to container to the fragment manager.
                        return (VB) ((Class<?>) arg)
                                .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, inflater, container, false);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
                type = ((Class<?>) ((ParameterizedType) type).getRawType()).getGenericSuperclass();
            } else {
                type = ((Class<?>) type).getGenericSuperclass();
            }
        }
        // Reached after Object, whose superclass is null, when no level names a concrete
        // ViewDataBinding class first.
        throw new IllegalStateException("No binding type for " + getClass().getName());
    }
}
