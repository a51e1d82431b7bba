package com.norvirix.treasurefinder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

/**
 * Static helpers for alert dialogs. It keeps the last inflated input view so its text can be read
 * after the dialog closes.
 */
public class Message {
    /**
     * Only the most recent input dialog is kept. A second dialog replaces the one
     * getTextFromInputDialog reads.
     */
    static View view;
    private Message() {

    }

    /**
     * Shows a simple message.
     *
     * @param context current context.
     * @param title title.
     * @param message message text.
     */
    public static void showMessage(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Shows a message with two options.
     *
     * @param context current context.
     * @param title title.
     * @param message message text.
     * @param option1 text of the first option.
     * @param behavior1 runnable object of first option.
     * @param option2 text of second option.
     * @param behavior2 runnable object of second option.
     * @param icon resource id.
     */
    public static void showMessage(Context context, String title, String message,
                                   String option1, final Runnable behavior1, String option2,
                                   final Runnable behavior2, int icon) {
        // Returns without showing anything when there is no context. A null behavior just closes
        // the dialog.
        if (context == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(option1, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if (behavior1 != null) {
                    behavior1.run();
                }
            }
        });
        builder.setNegativeButton(option2, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if (behavior2 != null) {
                    behavior2.run();
                }
            }
        });
        if (icon != 0) {
            builder.setIcon(icon);
        }
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Shows a message with two options and an input field.
     *
     * @param activity current activity.
     * @param title title.
     * @param message message text.
     * @param defaultMessage default message.
     * @param option1 text of the first option.
     * @param behavior1 runnable object of first option.
     * @param option2 text of second option.
     * @param behavior2 runnable object of second option.
     * @param iconResId resource id.
     */
    public static void showInputMessage(Activity activity, String title, String message,
                                        String defaultMessage, String option1,
                                        final Runnable behavior1, String option2,
                                        final Runnable behavior2, int iconResId) {
        if (activity == null) {
            return;
        }

        AlertDialog.Builder builder;
        LayoutInflater inflater = activity.getLayoutInflater();
        builder = new AlertDialog.Builder(activity);
        // Stored statically for getTextFromInputDialog. It is overwritten by each call.
        view = inflater.inflate(R.layout.input_dialog_layout, null);

        if (defaultMessage != null) {
            EditText editTextInput = view.findViewById(R.id.editTextInput);
            editTextInput.setText(defaultMessage);
        }
        builder.setView(view);

        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(option1, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if (behavior1 != null) {
                    behavior1.run();
                }
            }
        });
        builder.setNegativeButton(option2, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if (behavior2 != null) {
                    behavior2.run();
                }
            }
        });

        if (iconResId != 0) {
            builder.setIcon(iconResId);
        }

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Gets the text from the dialog shown by
     * {@link #showInputMessage(Activity, String, String, String,
     * String, Runnable, String, Runnable, int) showInputMessage} method.
     *
     * @return input text.
     */
    public static String getTextFromInputDialog() {
        EditText editTextInput = view.findViewById(R.id.editTextInput);
        return editTextInput.getText().toString().trim();
    }
}
