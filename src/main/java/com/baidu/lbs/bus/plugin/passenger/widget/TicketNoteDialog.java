/*
 * A full-screen dialog, sized to the screen width and height, shows a note message and closes
 * through an icon whose listener is given the dialog.
 */
package com.baidu.lbs.bus.plugin.passenger.widget;

import android.content.Context;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.widget.dialog.BusBaseDialog;
import com.baidu.lbs.bus.plugin.passenger.R;

import unnamed.TicketNoteCloseListener;

public class TicketNoteDialog extends BusBaseDialog {

    public TicketNoteDialog(Context context, String message) {
        super(context, R.layout.bus_dialog_ticket_note, DisplayUtils.getScreenWidth(), DisplayUtils.getScreenHeight());

        // The listener gets this dialog, so the close icon can act on it.
        findViewById(R.id.iv_ticket_note_dialog_close).setOnClickListener(new TicketNoteCloseListener(this));

        TextView noteView = (TextView) findViewById(R.id.tv_ticket_note_dialog_content);
        noteView.setText(message);
    }
}
