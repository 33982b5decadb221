package com.rm.client.activity;

import static com.rm.client.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rm.client.AppTestSupport;
import com.rm.client.R;
import com.rm.client.application.MFApplication;
import com.rm.client.service.ApiService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

/**
 * Steps shared by the Redeem, Switch, STP and SWP tests, all as client1 (partyId 501001).
 */
final class TransTestSupport {

    private TransTestSupport() {
    }

    /** Logs in, lets the dashboard's background sync load the IINs, folios and AMCs, taps the tile on the Transact tab and opens the screen it starts. */
    static <S extends Activity> S openFromTransactTab(int tileId, Class<S> screen) {
        Intent intent = AppTestSupport.loginAs("client1", "Pass@123").putExtra("TabNumber", 1);
        ClientDashBoard dashBoard = Robolectric.buildActivity(ClientDashBoard.class, intent).setup().get();
        Intent sync = new Intent(RuntimeEnvironment.getApplication(), ApiService.class).putExtra(ApiService.REQUEST_STRING, ApiService.APIS_DESKTOP);
        Robolectric.buildService(ApiService.class, sync).create().startCommand(0, 1);
        MFApplication app = MFApplication.getInstance();
        waitUntil(() -> app.getIinfatcaResponse() != null && app.getClientIINResponse() != null
                && app.getClientFolioResponse() != null && app.getClientAmcResponse() != null);
        dashBoard.findViewById(tileId).performClick();
        Intent next = shadowOf(dashBoard).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Chooses the first spinner entry starting with label. */
    static void select(Activity screen, int spinnerId, String label) {
        Spinner spinner = screen.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().startsWith(label)) {
                spinner.setSelection(i);
                waitUntil(() -> true);
                return;
            }
        }
        throw new AssertionError(label + " is not offered");
    }

    /** Taps the suggestion naming that scheme in a folio/scheme field (waiting for a list still loading). */
    static void pick(Activity screen, int fieldId, String scheme) {
        AutoCompleteTextView field = screen.findViewById(fieldId);
        waitUntil(() -> position(field.getAdapter(), scheme) >= 0);
        int position = position(field.getAdapter(), scheme);
        field.setText(field.getAdapter().getItem(position).toString(), false);
        field.getOnItemClickListener().onItemClick(null, null, position, position);
    }

    private static int position(ListAdapter adapter, String scheme) {
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).toString().contains(scheme)) {
                return i;
            }
        }
        return -1;
    }

    /** IIN 1234560001 (AR), the AMC and the folio scheme to act on. */
    static void chooseFolio(Activity screen, String amc, String scheme) {
        select(screen, R.id.spnIin, "1234560001");
        select(screen, R.id.spnAmc, amc);
        pick(screen, R.id.actvScheme, scheme);
    }

    static void enter(Activity screen, String amountOrUnits) {
        ((EditText) screen.findViewById(R.id.etAmount)).setText(amountOrUnits);
    }

    static RecyclerView cart(Activity screen) {
        RecyclerView cart = screen.findViewById(R.id.rvCart);
        waitUntil(() -> true);
        return cart;
    }

    /** Submits the cart and returns the message of the result dialog. */
    static String submit(Activity screen) {
        screen.findViewById(R.id.btnSubmit).performClick();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** The newest order of client1 in the stand-in's order history holds these keys and values. */
    static void assertLastOrder(Object... keysAndValues) {
        Map<String, Object> order = AppTestSupport.server().orders("501001").get(0);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            assertEquals(keysAndValues[i].toString(), keysAndValues[i + 1], order.get(keysAndValues[i].toString()));
        }
    }
}
