/*
 * Builds the home screen. It inflates a data-bound layout and wires tap targets to the search, lab
 * search, prescription, contact, doctor and referral flows. It then starts three independent
 * asynchronous Retrofit calls, for featured items, articles and promo slider images. Featured
 * items and articles go through HomeViewModel, whose adapters the binding receives, while slider
 * images go straight to the slider's own adapter. The featured and article requests each show a
 * shimmer placeholder that is stopped and hidden on both success and failure. The referral button
 * builds a store link, asks a dynamic-links endpoint to shorten it, and hands the message to a
 * share chooser.
 */
package com.calnotro.pulsepharmacy.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.JsonObject;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.account.LoginActivity;
import com.calnotro.pulsepharmacy.common.SliderAdapter;
import com.calnotro.pulsepharmacy.contact.ContactActivity;
import com.calnotro.pulsepharmacy.databinding.FragmentHomeBinding;
import com.calnotro.pulsepharmacy.docsApp.DocsAppActivity;
import com.calnotro.pulsepharmacy.labSearch.LabSearchActivity;
import com.calnotro.pulsepharmacy.models.res.ResArticle;
import com.calnotro.pulsepharmacy.models.res.ResHealthProfileRecommendationItem;
import com.calnotro.pulsepharmacy.models.res.ResShortURL;
import com.calnotro.pulsepharmacy.models.res.ResSliderItem;
import com.calnotro.pulsepharmacy.prescription.AttachPrescriptionActivity;
import com.calnotro.pulsepharmacy.search.SearchActivity;
import com.calnotro.pulsepharmacy.utils.BaseUtils;
import com.calnotro.pulsepharmacy.utils.Constants;
import com.calnotro.pulsepharmacy.utils.LoadingDialog;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.IndicatorView.draw.controller.DrawController;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment {

    /**
     * Used only by the referral share: it is shown before the shortening request and hidden on
     * every callback path.
     */
    LoadingDialog loadingDialog;
    SliderView sliderView;
    private SliderAdapter sliderAdapter;

    HomeViewModel homeViewModel;

    /**
     * The first shimmer covers the featured items and the second covers the articles; both must be
     * found before initFeaturedItems and loadArticles run, since those start them at once.
     */
    private ShimmerFrameLayout mShimmerViewContainer;
    private ShimmerFrameLayout mShimmerViewBlogArticle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentHomeBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // The view model must be initialised before setViewModel so the binding sees the adapters
        // that init creates; init runs on every view creation, so the adapters start empty each
        // time.
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        homeViewModel.init(HomeFragment.this , new ArrayList<ResHealthProfileRecommendationItem>());
        binding.setViewModel(homeViewModel);
        View root = binding.getRoot();

        loadingDialog = new LoadingDialog(getActivity(), "Please wait");




        mShimmerViewContainer = root.findViewById(R.id.shimmer_view_container);
        mShimmerViewBlogArticle = root.findViewById(R.id.shimmer_view_articles);


        CardView cardView = root.findViewById(R.id.cv_search);

        // The search card and the search icon below open the same search screen.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
            }
        });

        /*search button */
        ImageView imgViewSearchBtn = root.findViewById(R.id.bt_search);
        imgViewSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
            }
        });

        /*lab search button */
        ImageView imgViewSearchLabBtn = root.findViewById(R.id.bt_search_lab);
        imgViewSearchLabBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LabSearchActivity.class);
                startActivity(intent);
            }
        });







        CardView cardViewPrescription = root.findViewById(R.id.cv_prescription_order);

        cardViewPrescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AttachPrescriptionActivity.class);
                startActivity(intent);
            }
        });

        CardView cardViewCall = root.findViewById(R.id.cv_customer_care);

        cardViewCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ContactActivity.class);
                startActivity(intent);
            }
        });


        CardView cardViewConsultDoctor = root.findViewById(R.id.cv_consult_doctor);

        cardViewConsultDoctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A stored phone number equal to "default_string" is treated as not signed in, so
                // the user goes to LoginActivity instead of the doctor consult screen.
                if(BaseUtils.getSharedPrefString("phone_no").equals("default_string")) {
                    Intent i = new Intent(getActivity(), LoginActivity.class);
                    startActivity(i);
                } else {
                    Intent i = new Intent(getActivity(), DocsAppActivity.class);
                    startActivity(i);
                }
            }
        });


        Button referButton = root.findViewById(R.id.bt_refer);
        referButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sharedReferCode = BaseUtils.getSharedPrefString("referral_code");

                if(sharedReferCode == "default_string") {
                    Toast.makeText(getActivity(), "Please sign in to refer!", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    // In the template, {0} is filled with the referral code and {1} with the
                    // shortened link by MessageFormat in shareReferralLink; the template must
                    // avoid single quotes, which MessageFormat treats as escape characters.
                    shareReferralLink("You have been referred to Northwind Health. Download Northwind app & enter code \"{0}\" to get ₹50! {1}");
                }
            }
        });

        /*outage msg */
        String outageMsg = BaseUtils.getSharedPrefString("outage_message");
        // The outage card is only made visible when a stored message other than "default_string"
        // exists; otherwise it keeps the visibility set by the layout.
        if(!outageMsg.equals("default_string")) {
            CardView cv_outage_msg = root.findViewById(R.id.cv_outage_msg);

            cv_outage_msg.setVisibility(View.VISIBLE);
            TextView tv_outage_msg = root.findViewById(R.id.tv_outage_msg);
            tv_outage_msg.setText(outageMsg);

            // The plain text set just above is replaced by HTML-rendered text, using
            // FROM_HTML_MODE_COMPACT on API 24 and later and the older one-argument fromHtml
            // before that.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tv_outage_msg.setText(Html.fromHtml(outageMsg, Html.FROM_HTML_MODE_COMPACT));
            } else {
                tv_outage_msg.setText(Html.fromHtml(outageMsg));
            }

        }


        /* featured item code */
        initFeaturedItems(root);
        /* article loading code */
        loadArticles();
        /* slider image code */
        loadSliderImages(root);


        return root;
    }



    /**
     * Starts the shimmer, requests featured items and attaches a pager snap helper right away,
     * without waiting for the response. A non-null body goes through homeViewModel.updateDataSet
     * to the featured adapter. A null body, which Retrofit gives for a non-2xx response, goes to
     * the shared error-body handler instead.
     */
    private void initFeaturedItems(View root){
        mShimmerViewContainer.startShimmer();


        // The list is used here only for snapping; its rows arrive through the view model's
        // adapter.
        RecyclerView recyclerView = root.findViewById(R.id.rv_featured_items);

        Call<List<ResHealthProfileRecommendationItem>> call = BaseUtils.getApi().getFeaturedItems();
        call.enqueue(new Callback<List<ResHealthProfileRecommendationItem>>() {
            @Override
            public void onResponse(Call<List<ResHealthProfileRecommendationItem>> call, Response<List<ResHealthProfileRecommendationItem>> response) {
                if(response.body() != null) {
                    List<ResHealthProfileRecommendationItem> resHealthProfileRecommendationItems = response.body();

                    homeViewModel.updateDataSet(resHealthProfileRecommendationItems);
                } else {
                    BaseUtils.onErrorBodyHandler(response.errorBody(), "Cart evaluate");
                }
                // The shimmer is stopped and hidden after success and error alike, so the
                // placeholder never stays on screen once a response has arrived.
                mShimmerViewContainer.stopShimmer();
                mShimmerViewContainer.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<List<ResHealthProfileRecommendationItem>> call, Throwable t) {
                mShimmerViewContainer.stopShimmer();
                mShimmerViewContainer.setVisibility(View.GONE);
            }
        });

        // PagerSnapHelper makes the list settle on exactly one item after each scroll, like a
        // pager.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
    }

    /* sharing referral link through a chooser */
    private void shareReferralLink(final String message) {
        loadingDialog.showDialog();
        String sharedReferCode = BaseUtils.getSharedPrefString("referral_code");

        // The referral code is appended to a percent-encoded referrer parameter, where %3D encodes
        // '=' and %26 encodes '&', so the store passes the campaign and code through as one value.
        String link = "http://play.google.com/store/apps/details?id=com.calnotro.pulsepharmacy&referrer=utm_campaign%3Dandroid_refer%26utm_refer_code%3D" + sharedReferCode;

        JsonObject dynamicLinkInfo = new JsonObject();
        dynamicLinkInfo.addProperty("domainUriPrefix","https://share.example");
        dynamicLinkInfo.addProperty("link", link);

        // The request body has the shape {"dynamicLinkInfo": {"domainUriPrefix": ..., "link":
        // ...}} and is sent to the dynamic-links base URL rather than the app's usual API.
        JsonObject body = new JsonObject();
        body.add("dynamicLinkInfo",dynamicLinkInfo);

        Call<ResShortURL> call = BaseUtils.getApi(Constants.DYNAMIC_LINKS_URL).getShortURL(body);
        call.enqueue(new Callback<ResShortURL>() {
            @Override
            public void onResponse(Call<ResShortURL> call, Response<ResShortURL> response) {
                if (!isAdded()) {
                    // the user has left the home screen: there is nothing to share from
                    loadingDialog.hideDialog();
                    return;
                }
                if(response.body() != null) {
                    String shortURL = response.body().shortLink;

                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    // With a stored code of R7K2, the shared text has R7K2 in place of {0} and the
                    // returned short link in place of {1}; the chooser title repeats the code.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, MessageFormat.format(message, sharedReferCode, shortURL));

                    startActivity(Intent.createChooser(shareIntent, "Share Referral Code: " + sharedReferCode + " via"));

                } else {
                    // A non-2xx response ends with a toast, and the dialog is then hidden just
                    // below.
                    Toast.makeText(getActivity(), "Error! Please try later", Toast.LENGTH_SHORT).show();
                }
                loadingDialog.hideDialog();
            }

            @Override
            public void onFailure(Call<ResShortURL> call, Throwable t) {
                // On a network failure the dialog is hidden with no message to the user.
                loadingDialog.hideDialog();
            }
        });

    }

    /**
     * Works like initFeaturedItems: the articles shimmer runs until any response or failure, and a
     * non-null body is trimmed and passed to homeViewModel.updateDataSetArticles.
     */
    private void loadArticles() {
        mShimmerViewBlogArticle.startShimmer();
        Call<List<ResArticle>> call = BaseUtils.getApi().loadArticles();
        call.enqueue(new Callback<List<ResArticle>>() {
            @Override
            public void onResponse(Call<List<ResArticle>> call, Response<List<ResArticle>> response) {
                if(response.body() != null) {
                    List<ResArticle> resArticleList = response.body();
                    // keep only the first four articles
                    if(resArticleList.size() > 4) {
                        // For a response of 7 articles, subList(4, 7).clear() removes indices 4 to
                        // 6 from the same list, leaving indices 0 to 3.
                        resArticleList.subList(4, resArticleList.size()).clear();
                    }


                    homeViewModel.updateDataSetArticles(resArticleList);
                } else {
                    BaseUtils.onErrorBodyHandler(response.errorBody(), "Load Articles");
                }
                mShimmerViewBlogArticle.stopShimmer();
                mShimmerViewBlogArticle.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<List<ResArticle>> call, Throwable t) {
                mShimmerViewBlogArticle.stopShimmer();
                mShimmerViewBlogArticle.setVisibility(View.GONE);
            }
        });
    }


    /**
     * The slider is configured and starts auto-cycling with an empty adapter, and renewItems fills
     * that adapter once the promo images arrive.
     */
    private void loadSliderImages(View root) {
        sliderView = root.findViewById(R.id.imageSlider);

        sliderAdapter = new SliderAdapter(getActivity());

        sliderView.setSliderAdapter(sliderAdapter);

        sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM); //set indicator animation
        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        sliderView.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_RIGHT);
        sliderView.setIndicatorSelectedColor(Color.WHITE);
        sliderView.setIndicatorUnselectedColor(Color.GRAY);
        // With auto-cycle on, the slider advances one page to the right every 3 seconds.
        sliderView.setScrollTimeInSec(3); //set scroll delay in seconds
        sliderView.setAutoCycle(true);
        sliderView.startAutoCycle();

        sliderView.setOnIndicatorClickListener(new DrawController.ClickListener() {
            @Override
            public void onIndicatorClicked(int position) {
                // An indicator tap only logs the page currently shown and does not change pages.
                Log.i("GGG", "onIndicatorClicked: " + sliderView.getCurrentPagePosition());
            }
        });

        renewItems(root);

    }

    /**
     * Each call builds a fresh list, fills it from a non-null response body and hands it to the
     * slider adapter created in loadSliderImages, so sliderAdapter must already be set before this
     * runs. On failure the slider keeps whatever items it already had, which on first load means
     * none.
     */
    public void renewItems(View root) {
        List<ResSliderItem> sliderItemList = new ArrayList<>();

        Call<List<ResSliderItem>> call = BaseUtils.getApi().getPromoImages();
        call.enqueue(new Callback<List<ResSliderItem>>() {
            @Override
            public void onResponse(Call<List<ResSliderItem>> call, Response<List<ResSliderItem>> response) {
                if(response.body() != null) {
                    sliderItemList.clear();
                    sliderItemList.addAll(response.body());
                    sliderAdapter.renewItems(sliderItemList);

                } else {
                    BaseUtils.onErrorBodyHandler(response.errorBody(), "Search Activity");
                }
            }

            @Override
            public void onFailure(Call<List<ResSliderItem>> call, Throwable t) {

            }
        });
    }

}
