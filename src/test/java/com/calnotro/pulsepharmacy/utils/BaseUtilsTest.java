package com.calnotro.pulsepharmacy.utils;

import com.calnotro.pulsepharmacy.ApiServerRule;
import com.calnotro.pulsepharmacy.models.res.ResCart;
import com.calnotro.pulsepharmacy.models.res.ResLabTest;
import com.calnotro.pulsepharmacy.models.res.ResProduct;
import com.calnotro.pulsepharmacy.models.res.ResUserDetail;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class BaseUtilsTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    @Test
    public void cartIsKeptInMemoryWithItsBadgeCount() {
        assertEquals(0, BaseUtils.getCartFromMemory().getCartSize());
        ResCart cart = new ResCart();
        ResProduct product = new ResProduct();
        product.setQuantity(3);
        cart.getProducts().add(product);
        cart.getLabTests().add(new ResLabTest());
        cart.setCouponCode("PULSE10");
        BaseUtils.saveCartToMemory(cart);

        ResCart kept = BaseUtils.getCartFromMemory();
        assertEquals(2, kept.getCartSize());
        assertEquals(3, kept.getProducts().get(0).getQuantity());
        assertEquals("PULSE10", kept.getCouponCode());
        assertEquals(2, BaseUtils.getSharedPrefs(RuntimeEnvironment.getApplication(), "cart_count", 0));
    }

    @Test
    public void userInfoNeedsAKnownToken() throws Exception {
        Response<ResUserDetail> known = BaseUtils.getApi().getUserInfo("bearer seed-token-asha").execute();
        assertEquals("Asha Rao", known.body().FullName);
        assertEquals(1, known.body().CustID);
        assertEquals("ASHA100", known.body().ReferralCode);

        Response<ResUserDetail> unknown = BaseUtils.getApi().getUserInfo("bearer not-a-token").execute();
        assertFalse(unknown.isSuccessful());
        assertNull(unknown.body());
    }
}
