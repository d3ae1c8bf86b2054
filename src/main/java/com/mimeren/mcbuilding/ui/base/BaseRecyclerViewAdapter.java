package com.mimeren.mcbuilding.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T with an optional header row above the data; positions
 * given to subclasses and to the click listener are data positions, not counting the header.
 */
public abstract class BaseRecyclerViewAdapter<T, VH extends BaseHolder> extends RecyclerView.Adapter<BaseHolder> {
    private static final int TYPE_ITEM = 0, TYPE_HEADER = 1;
    protected Context context;
    private List<T> data = new ArrayList<>();
    private View header;
    private OnRecyclerViewClickListener listener;

    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    protected abstract VH onCreateViewHolder(View itemView);

    protected abstract void onBindViewHolder(VH holder, T data, int pos);

    protected abstract int getLayoutId();

    public T getItem(int pos) {
        return data.get(pos);
    }

    public void resetData(List<T> list) {
        data = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void addData(List<T> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void addHeader(View view) {
        header = view;
        notifyDataSetChanged();
    }

    public void setRecyclerViewClickListener(OnRecyclerViewClickListener listener) {
        this.listener = listener;
    }

    private int headerCount() {
        return header == null ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position < headerCount() ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return data.size() + headerCount();
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) return new BaseHolder(header);
        return onCreateViewHolder(LayoutInflater.from(context).inflate(getLayoutId(), parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(BaseHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) return;
        final int pos = position - headerCount();
        final T item = data.get(pos);
        onBindViewHolder((VH) holder, item, pos);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onItemClick(view, pos, item);
            }
        });
    }

    public interface OnRecyclerViewClickListener {
        void onItemClick(View view, int position, Object object);
    }
}
