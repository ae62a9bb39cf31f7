package com.calnotro.pulsepharmacy.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import com.calnotro.pulsepharmacy.R;

import java.util.Objects;

/**
 * Wraps a non-cancelable, untitled loading dialog tied to one Activity. The message is set once,
 * at construction.
 */
public class LoadingDialog {

    Activity activity; //Parent Activity object for the Dialog
    Dialog dialog; //Dialog itself
    String message; //Message that will be displayed on the Dialog

    public LoadingDialog(final Activity activity, String message)
    {
        this.activity = activity;
        this.message = message;

        dialog = new Dialog(activity);
        // The no-title feature must be requested before setContentView, or the window throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //Disabling the dialog's title bar
        dialog.setCancelable(false); //Preventing the dialog from being dismissed by clicking outside or pressing the back button
        dialog.setContentView(R.layout.dialog_loading); //Setting layout of the dialog
        // Fails here with NullPointerException if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent); //Making the window background transparent
        TextView messageView = dialog.findViewById(R.id.tv_message);
        messageView.setText(message);
    }

    //This method shows the loading dialog
    public void showDialog()
    {
        // Calling this while the dialog is already showing does nothing.
        try
        {
            //Checking if there is any instance of the loading dialog that is being shown. If yes, the current instance of
            // the loading dialog is not displayed
            if (!dialog.isShowing())
                dialog.show();
        }
        catch (Exception e)
        {
        }
    }

    //This method hides the dialog
    public void hideDialog()
    {
        // Calling this when the dialog is not showing does nothing.
        try
        {
            //Checking if the loading dialog is being displayed. If yes, the dialog is dismissed
            if (null != dialog && dialog.isShowing())
                dialog.dismiss();
        }
        catch (Exception e)
        {
        }
    }
}
