/*
 * A static helper: the caller passes every style value in one call and gets back an AlertDialog to
 * show when it chooses.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

public final class MessageDialogBuilder {
  /** A dialog whose view is the message with the icon above it; returned unshown. */
  public static AlertDialog create(Context context, String message, Drawable icon, int backgroundColor,
      int textColor, int gravity, boolean cancelable, boolean canceledOnTouchOutside) {
    TextView messageView = new TextView(context);
    // setPadding takes pixels, so this is 48 px on each side at any screen density.
    messageView.setPadding(48, 48, 48, 48);
    // The top slot places the icon above the text; a null icon leaves no drawable.
    messageView.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
    messageView.setText(message);
    messageView.setBackgroundColor(backgroundColor);
    messageView.setTextColor(textColor);
    messageView.setGravity(gravity);

    AlertDialog dialog = new AlertDialog.Builder(context).setView(messageView).setCancelable(cancelable).create();
    // Dialog.setCanceledOnTouchOutside(true) also makes the dialog cancelable, even when
    // cancelable was false.
    dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
    return dialog;
  }
}
