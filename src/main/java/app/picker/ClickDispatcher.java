package app.picker;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import event.EventActivity;
import metrics.Dimens;
import util.BitFields;

/**
 * Click listener. Kind 0 opens the event screen, and any other value lays out the sheet again.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final CalendarSheet target;

    public ClickDispatcher(CalendarSheet calendarSheet, int i) {
        this.kind = i;
        this.target = calendarSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CalendarSheet calendarSheet = this.target;
                calendarSheet.getClass();
                Intent intent = new Intent(calendarSheet.requireContext(), EventActivity.class);
                intent.putExtra("eventId", calendarSheet.eventId);
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(268435456);
                calendarSheet.startChild(intent);
                return;
            default:
                CalendarSheet calendarSheet2 = this.target;
                int i = calendarSheet2.firstDay;
                ArrayList arrayList = calendarSheet2.items;
                // Integer.MIN_VALUE marks firstDay as unset, so the size falls back to
                // Dimens.sizeFor(10, 0). The two calls differ only in that argument.
                if (i == Integer.MIN_VALUE) {
                    BitFields.layout(calendarSheet2.container, calendarSheet2.backdrop, calendarSheet2, arrayList, calendarSheet2.columnWidth, calendarSheet2.rowHeight, calendarSheet2.paddingTop, calendarSheet2.paddingBottom, Dimens.sizeFor(10, 0), calendarSheet2.weekMode, calendarSheet2.landscape);
                } else {
                    BitFields.layout(calendarSheet2.container, calendarSheet2.backdrop, calendarSheet2, arrayList, calendarSheet2.columnWidth, calendarSheet2.rowHeight, calendarSheet2.paddingTop, calendarSheet2.paddingBottom, Dimens.sizeFor(i, 0), calendarSheet2.weekMode, calendarSheet2.landscape);
                }
                // Any relayout marks the sheet changed.
                calendarSheet2.changed = true;
                return;
        }
    }
}
