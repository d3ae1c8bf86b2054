/*
 * Plain RecyclerView holder that wraps an item view for the adapters.
 */
package com.mimeren.mcbuilding.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseHolder extends RecyclerView.ViewHolder {

    public BaseHolder(View itemView) {
        super(itemView);
    }
}
