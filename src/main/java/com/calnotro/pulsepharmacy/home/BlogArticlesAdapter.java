/*
 * Shows blog articles as RecyclerView rows, each with an image and a title; a tap opens the
 * article link in WebviewActivity. The adapter holds a reference to the caller's list, and
 * updateDataSet swaps that reference and redraws every row. Each bind reads the article at its
 * position, starts image loading and attaches a new click listener for that article.
 */
package com.calnotro.pulsepharmacy.home;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.WebviewActivity;
import com.calnotro.pulsepharmacy.models.res.ResArticle;
import com.calnotro.pulsepharmacy.utils.ImageLoadTask;

import java.util.List;

public class BlogArticlesAdapter extends RecyclerView.Adapter<BlogArticlesAdapter.ViewHolder> {
    private Context context;
    private List<ResArticle> items;

    public BlogArticlesAdapter(Context context, List<ResArticle> articles) {
        this.context = context;
        this.items = articles;
    }

    public void updateDataSet(List<ResArticle> articles) {
        // Replaces the reference rather than copying it, so later edits to the passed list show
        // only after another notify call.
        this.items = articles;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.listitem_blog_article, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResArticle article = items.get(position);
        // A new ImageLoadTask is started on every bind, including when a recycled holder is bound
        // again.
        new ImageLoadTask(article.featured_image_url, holder.ivArticle).execute();
        // Html.fromHtml turns the rendered HTML title into plain text, e.g. "Tips &amp; Tricks"
        // becomes "Tips & Tricks".
        holder.tvTitle.setText(Html.fromHtml(article.title.rendered).toString());

        // The listener captures this position's article, so a rebound holder gets a listener for
        // its new article.
        holder.rvContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebviewActivity.class);
                // Passes the article link under the "url" extra key.
                intent.putExtra("url", article.link);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows whichever list was last given to the constructor or updateDataSet.
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View view;
        ImageView ivArticle;
        TextView tvTitle;
        RelativeLayout rvContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;
            ivArticle = this.view.findViewById(R.id.iv_article);
            tvTitle = this.view.findViewById(R.id.tv_title);
            rvContainer = this.view.findViewById(R.id.rv_container);
        }
    }
}
