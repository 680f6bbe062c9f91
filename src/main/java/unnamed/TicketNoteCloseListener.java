/*
 * Close button of the ticket note dialog. A tap only dismisses the dialog, and this listener
 * changes nothing else.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.plugin.passenger.widget.TicketNoteDialog;

public class TicketNoteCloseListener implements View.OnClickListener {
    final TicketNoteDialog dialog;

    public TicketNoteCloseListener(TicketNoteDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
