/*
 * Checks rules kept by the model classes, without any server. It covers date parsing and display
 * formats on patients, lab providers and orders, including after a Java serialization round trip
 * like the one an intent extra goes through. It also checks when a cart may be paid, how address
 * fields report errors, and how ReminderSummary groups medicine reminders by meal.
 */
package com.calnotro.pulsepharmacy.models;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.models.req.PulseReminder;
import com.calnotro.pulsepharmacy.models.res.ResAddress;
import com.calnotro.pulsepharmacy.models.res.ResCart;
import com.calnotro.pulsepharmacy.models.res.ResCustomerOrder;
import com.calnotro.pulsepharmacy.models.res.ResLabProvider;
import com.calnotro.pulsepharmacy.models.res.ResLabTest;
import com.calnotro.pulsepharmacy.models.res.ResPatient;
import com.calnotro.pulsepharmacy.models.res.ResProduct;
import com.calnotro.pulsepharmacy.reminder.ReminderSummary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ModelRulesTest {

    /**
     * Builds a payable cart: one product, one address selected by its id, and delivery info that
     * is not a refusal; each test starts from a fresh one.
     */
    private static ResCart deliverableCart() {
        ResAddress address = new ResAddress();
        address.DeliveryAddressId = 7;
        address.EstimatedDeliveryInfo = "Delivery by tomorrow";
        ResCart cart = new ResCart();
        cart.setAvailableAddresses(Arrays.asList(address));
        cart.setSelectedDeliveryAddressId(7);
        cart.getProducts().add(new ResProduct());
        return cart;
    }

    @Test
    public void datesReadTheServersTimestampsAlsoAfterAnIntentCopy() throws Exception {
        ResPatient patient = new ResPatient();
        patient.DateOfBirth = "1990-06-15T00:00:00";   // as the server sends it
        Calendar dob = patient.getDateOfBirthDateFormat();
        assertEquals(1990, dob.get(Calendar.YEAR));
        assertEquals(Calendar.JUNE, dob.get(Calendar.MONTH));
        assertEquals(15, dob.get(Calendar.DAY_OF_MONTH));
        patient.setDateOfBirthDisplay("02/03/1985");   // as the date picker leaves it
        assertEquals(1985, patient.getDateOfBirthDateFormat().get(Calendar.YEAR));

        ResLabProvider provider = new ResLabProvider();
        // Set in server form; after the round trip the copy returns the same text, and that text
        // has no T, so the getter does not give back the raw timestamp.
        provider.setLabCollectionInstant("2024-03-05T09:00:00");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Writing the provider through ObjectOutputStream needs it to be Serializable, as a
        // Serializable intent extra does.
        new ObjectOutputStream(bytes).writeObject(provider);
        ResLabProvider copy = (ResLabProvider) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(provider.getLabCollectionInstant(), copy.getLabCollectionInstant());
        assertFalse(copy.getLabCollectionInstant().contains("T"));
    }

    @Test
    public void cartCanBePaidOnlyWhenDeliverableWithoutRejects() {
        ResCart cart = deliverableCart();
        assertEquals(1, cart.getCartSize());
        assertTrue(cart.getCanMakePayment());

        // Any rejected product stops payment.
        cart.getProducts().get(0).RejectReason = "Out of stock";
        assertFalse(cart.getCanMakePayment());

        cart = deliverableCart();
        // A delivery estimate that reports a refusal also stops payment.
        cart.getSelectedDeliveryAddress().EstimatedDeliveryInfo = "Cannot deliver to this pin code";
        assertFalse(cart.getCanMakePayment());

        cart = deliverableCart();
        cart.setSelectedDeliveryAddressId(99); // not one of the customer's addresses
        assertFalse(cart.getCanMakePayment());
    }

    @Test
    public void labCartNeedsAServiceableProviderAndSlot() {
        ResCart cart = deliverableCart();
        // Lab tests count toward cart size; a test without a chosen lab stops payment.
        cart.getLabTests().add(new ResLabTest());
        assertEquals(2, cart.getCartSize());
        assertFalse(cart.getCanMakePayment());

        ResLabProvider provider = new ResLabProvider();
        cart.setSelectedLabProvider(provider);
        cart.setLabTestServiceable(true);
        assertFalse(cart.getCanMakePayment()); // no collection slot yet

        // The cart reads the provider object it holds, so setting the time block after
        // setSelectedLabProvider still counts, and that makes the cart payable.
        provider.LabCollectionInstantTimeBlockTemp = 3;
        assertTrue(cart.getCanMakePayment());
        cart.setLabTestServiceable(false);
        assertFalse(cart.getCanMakePayment());
    }

    @Test
    public void addressFieldChecksSetTheirErrors() {
        ResAddress address = new ResAddress();
        address.CustName = "Asha Rao";
        address.setAddressLine("12 MG Road");
        // A five-digit pin code is the only field that fails.
        address.setPinCode("56001");
        address.setCity("Bengaluru");
        address.setState("Karnataka");
        address.PhoneNo = "9876543210";
        assertFalse(address.isValid());
        // Errors are held as string resource ids in observable fields; a field that passes holds
        // null.
        assertEquals(Integer.valueOf(R.string.error_too_short), address.pincodeError.get());
        assertNull(address.cityError.get());

        address.setPinCode("560001");
        assertTrue(address.isValid());
        assertNull(address.pincodeError.get());
    }

    @Test
    public void reminderSummaryListsEachMealsMedicines() {
        String[] forms = {"Tablet", "Capsule"};
        String[] doses = {"1", "2"};
        PulseReminder crocin = new PulseReminder();
        // init gives each reminder the form and dose lists that the indexes below pick from.
        crocin.init(forms, doses);
        crocin.setProductName("Crocin");
        crocin.setMorningSelected(true);
        crocin.setMorningIntake(1);
        crocin.setNightSelected(true);
        // Night dose index 1 picks the second dose, 2, which appears in the dinner line.
        crocin.setNightDoseIndex(1);
        PulseReminder zinc = new PulseReminder();
        zinc.init(forms, doses);
        zinc.setProductName("Zinc");
        // Form index 1 is Capsule.
        zinc.setSelectedDoseFormIndex(1);
        zinc.setMorningSelected(true);

        ReminderSummary summary = new ReminderSummary();
        summary.loadMeds(Arrays.asList(crocin, zinc));

        assertEquals(2, summary.getMedsCount());
        // Morning entries are joined with the platform line separator; the morning intake of 1
        // reads as after food, while the one left at its default reads as before food.
        assertEquals("Crocin - 1 Tablet (After food)" + System.lineSeparator() + "Zinc - 1 Capsule (Before food)",
                summary.getMorningMeds());
        // A meal with no reminders gives "", not null.
        assertEquals("", summary.getLunchMeds());
        assertEquals("Crocin - 2 Tablet (Before food)", summary.getDinnerMeds());
    }

    @Test
    public void orderDatesStayFormattedWhenTheOrderIsPassedToAnotherScreen() throws Exception {
        ResCustomerOrder order = new ResCustomerOrder(1001);
        // Set in server form; 18:30 must come back as 06:30 PM in day-month-year order.
        order.setOrderDate("2026-12-01T18:30:00");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(order);   // as a Serializable extra
        ResCustomerOrder passed = (ResCustomerOrder) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // The formatted date and the date-only form both survive the round trip.
        assertEquals("01-12-2026 06:30 PM", passed.getOrderDate());
        assertEquals("01-12-2026", passed.getOrderDateWithoutTime());
    }
}
