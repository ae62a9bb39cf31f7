/*
 * Shows one row per coupon with its name and description and two actions. Apply calls back into
 * CouponActivity.applyCoupon with that row's code. More info opens WebviewActivity at the
 * "/offers" destination, which is the same for every row. The adapter keeps the concrete
 * CouponActivity rather than a plain Context because it needs that callback.
 */
package com.calnotro.pulsepharmacy.coupon;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.WebviewActivity;
import com.calnotro.pulsepharmacy.models.req.ReqCoupon;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.ViewHolder> {
    private List<ReqCoupon> items;
    /**
     * The activity serves both as the inflation context and as the target of applyCoupon.
     */
    private CouponActivity context;

    public CouponAdapter(CouponActivity context, List<ReqCoupon> items) {
        this.context = context;
        this.items = items;
    }

    public void updateDataSet(List<ReqCoupon> items) {
        // This replaces the list reference and redraws every row.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating from the activity, with attachToRoot false, leaves attaching the row to the
        // RecyclerView.
        View v = LayoutInflater.from(context).inflate(R.layout.listitem_coupon, viewGroup, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The coupon is captured as final so the row's listeners act on the coupon bound here.
        final ReqCoupon coupon = items.get(position);

        holder.tvCouponName.setText(coupon.CouponName);
        holder.tvCouponDesc.setText(coupon.CouponDesc);

        holder.btApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applying saves the coupon and closes the screen through the activity, so no
                // further row state is updated here.
                context.applyCoupon(coupon.CouponName);
            }
        });

        holder.btMoreInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page is chosen only by the "web_page_destination" extra, so no coupon detail
                // is passed along.
                Intent intent = new Intent(context, WebviewActivity.class);
                intent.putExtra("web_page_destination", "/offers");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View view;
        /**
         * The two action controls are typed as TextView and act as buttons only through their
         * click listeners.
         */
        TextView tvCouponName, tvCouponDesc, btApply, btMoreInfo;

        public ViewHolder(View v) {
            super(v);
            view = v;
            tvCouponName = view.findViewById(R.id.tv_coupon_name);
            tvCouponDesc = view.findViewById(R.id.tv_coupon_desc);
            btApply = view.findViewById(R.id.bt_apply);
            btMoreInfo = view.findViewById(R.id.bt_more_info);
        }
    }
}
