/*
 * Click listener that closes the dialog whichever button was pressed, ignoring the button index.
 */
package com.pelnonia.module.backup;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, /* unused */ int i) {
        dialogInterface.dismiss();
    }
}
