/*
 * Gives RecyclerView adapters a shared shape in which each row holder wraps an inflated
 * ViewBinding and exposes it, so subclasses build holders from a binding and reach row views
 * through it when binding a position.
 */
package com.talreren.barcodereaderdemo;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 基本类
 *
 */
public abstract class BaseAdapter<T extends ViewBinding, VH extends BaseAdapter.BaseViewHolder<T>> extends RecyclerView.Adapter<BaseAdapter.BaseViewHolder<T>> {
    @Override
    public abstract VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

    @Override
    public abstract void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position);

    @Override
    public abstract int getItemCount();

    public static class BaseViewHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {
        public T viewBinding;

        public BaseViewHolder(@NonNull T viewBinding) {
            // The binding's root view becomes the holder's item view, so the binding must be
            // inflated before the holder is built.
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }
    }
}
