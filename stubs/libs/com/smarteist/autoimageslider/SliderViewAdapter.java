// A stand-in for com.smarteist.autoimageslider.SliderViewAdapter of the smarteist autoimageslider library, which no
// registry serves here: the adapter that gives a SliderView its pages.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {

    /** Told when the adapter's items change. */
    interface DataSetListener {
        void dataSetChanged();
    }

    private DataSetListener dataSetListener;

    public abstract int getCount();

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    public void notifyDataSetChanged() {
        if (dataSetListener != null) {
            dataSetListener.dataSetChanged();
        }
    }

    void setDataSetListener(DataSetListener listener) {
        this.dataSetListener = listener;
    }

    /** The view of one page. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
