package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * Builds a dialog whose whole view is the message, with the icon above it.
 */
public final class MessageDialogBuilder {
  /**
   * The dialog is returned unshown. gravity is a Gravity value for the message, such as
   * Gravity.CENTER_HORIZONTAL (1).
   */
  public static AlertDialog create(Context context, String message, Drawable icon, int backgroundColor,
      int textColor, int gravity, boolean cancelable, boolean canceledOnTouchOutside) {
    TextView messageView = new TextView(context);
    int padding = Math.round(24 * context.getResources().getDisplayMetrics().density);
    messageView.setPadding(padding, padding, padding, padding);
    messageView.setCompoundDrawablePadding(padding / 2);
    messageView.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
    messageView.setText(message);
    messageView.setBackgroundColor(backgroundColor);
    messageView.setTextColor(textColor);
    messageView.setGravity(gravity);

    AlertDialog dialog = new AlertDialog.Builder(context).setView(messageView).setCancelable(cancelable).create();
    dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
    return dialog;
  }
}
