package com.obleza.blend.support.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter whose rows are data-bound layouts. Each row's item is set as the binding
 * variable getBindingVariableID names, then setView binds the rest.
 *
 * @param <T>  item type
 * @param <DB> binding of the row layout
 */
public abstract class BindingRecyclerAdapter<T, DB extends ViewDataBinding>
        extends RecyclerView.Adapter<BindingRecyclerAdapter.BindingViewHolder> {

    public abstract int getBindingVariableID();

    protected abstract int getLayoutIdForPosition(int position);

    protected abstract void setView(DB binding, int position);

    protected abstract T getItemForPosition(int position);

    @Override
    public int getItemViewType(int position) {
        return getLayoutIdForPosition(position);
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        holder.binding.setVariable(getBindingVariableID(), getItemForPosition(position));
        setView((DB) holder.binding, position);
        holder.binding.executePendingBindings();
    }

    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
