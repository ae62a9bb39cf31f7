/*
 * Holds the home screen's featured-item and article lists and the two adapters that display them.
 * HomeFragment calls init before binding, then passes each network result through updateDataSet or
 * updateDataSetArticles, which store the list and hand it to the matching adapter.
 */
package com.calnotro.pulsepharmacy.home;

import androidx.lifecycle.ViewModel;

import com.calnotro.pulsepharmacy.models.res.ResArticle;
import com.calnotro.pulsepharmacy.models.res.ResHealthProfileRecommendationItem;

import java.util.ArrayList;
import java.util.List;

public class HomeViewModel extends ViewModel {

    public List<ResHealthProfileRecommendationItem> items;
    public List<ResArticle> articles;
    public FeaturedItemsAdapter featuredItemsAdapter;
    public BlogArticlesAdapter blogArticlesAdapter;

    private HomeFragment currentFragment;

    /**
     * Builds both adapters from the fragment's activity. The featured adapter gets itemList, while
     * items starts as a separate empty list; articles stays null until the first article update.
     */
    public void init(HomeFragment fragment , List<ResHealthProfileRecommendationItem> itemList) {

        this.currentFragment = fragment;

        items = new ArrayList<>();

        featuredItemsAdapter = new FeaturedItemsAdapter(fragment.getActivity(), itemList);
        blogArticlesAdapter = new BlogArticlesAdapter(fragment.getActivity(), new ArrayList<ResArticle>());

    }


    /**
     * Both update methods replace the stored reference with the list they receive and pass that
     * same list to the adapter.
     */
    public void updateDataSet(List<ResHealthProfileRecommendationItem> healthProfileRecommendationItems) {
        this.items = healthProfileRecommendationItems;

        featuredItemsAdapter.updateDataSet(healthProfileRecommendationItems);

    }

    public void updateDataSetArticles(List<ResArticle> articles) {
        this.articles = articles;

        blogArticlesAdapter.updateDataSet(articles);
    }
}
