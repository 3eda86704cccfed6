/*
 * Runnable that performs one of four deferred actions, chosen by kind. The meaning of target,
 * argument and payload changes with kind, and each branch casts them to the types it expects. A
 * mismatch fails with a ClassCastException when the task runs. Kind 0 forwards a serializable
 * result to a callback. Kind 1 queries subscription purchases under a crash guard. Kind 2 routes
 * an activity result through a ResultRegistry. Any other kind reports a failed intent-sender
 * launch to that registry.
 */
package app.tasks;

import billing.BillingConnection;
import billing.ProductType;
import billing.PurchaseLogger;
import billing.PurchaseQueryCallback;

import androidx.activity.result.ActivityResultCallback;
import callback.CallbackEntry;

import guard.CrashGuard;

import outcome.ResultHolder;

import purchase.BillingHolder;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

import result.ResultRegistry;

import java.io.Serializable;

public final class DispatchTask implements Runnable {

    public final Object target;
    /**
     * A result code for kind 0, a billing version for kind 1, and a request code for kind 2 and
     * the default path.
     */
    public final int argument;
    public final Object payload;
    /**
     * Values 0, 1 and 2 have their own branches; every other value takes the default branch.
     */
    public final int kind;

    public DispatchTask(int argument, int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Target must be a ResultNotifier whose callback is a ResultCallback, and payload
                // must be Serializable.
                ResultNotifier dialog = (ResultNotifier) target;
                ResultCallback callback = (ResultCallback) dialog.callback;
                callback.onResultReceived(this.argument, (Serializable) this.payload);
                return;
            }
            case 1: // Query subscription purchases unless the crash guard has disabled this path
                {
                    int billingVersion = this.argument;
                    Context context = (Context) this.payload;
                    BillingHolder billing = (BillingHolder) target;
                    // If the guard has disabled PurchaseLogger, the task returns without querying.
                    if (!CrashGuard.isDisabled(PurchaseLogger.class)) {
                        try {
                            BillingConnection connection = (BillingConnection) billing.connection;
                            connection.queryPurchases(ProductType.SUBS, new PurchaseQueryCallback(billingVersion, 1, context));
                        } catch (Throwable thr) {
                            CrashGuard.handleThrowable(PurchaseLogger.class, thr);
                        }
                    }
                    return;
                }
            case 2: { // Deliver the result to its registered callback, or keep it as pending
                Object result = ((ResultHolder) payload).value;
                ResultRegistry owner = (ResultRegistry) target;
                // The request code maps to a string key. If no key is mapped, the result is
                // dropped.
                String activityResultKey = (String) owner.requestCodeKeys.get(argument);
                if (activityResultKey != null) {
                    CallbackEntry launcherEntry = (CallbackEntry) owner.keyCallbacks.get(activityResultKey);

                    ActivityResultCallback callback;
                    if (launcherEntry != null){
                        callback = launcherEntry.listener;
                    } else
                        callback = null;
                    if (callback != null){
                        // The callback fires only if the key was still in launchedKeys. Removing
                        // it first means a launch is answered at most once.
                        if (owner.launchedKeys.remove(activityResultKey)) {
                            callback.onActivityResult(result);
                        }
                    } else {
                        // With no listener registered, any pending entry for the key is removed
                        // and the result is stored in parsedResults under that key.
                        owner.pendingResults.remove(activityResultKey);
                        owner.parsedResults.put(activityResultKey, result);
                    }
                }
                return;
            }
            default:
                // Report a failed intent-sender launch as a cancelled result
                Intent fillInIntent = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                Intent intentSenderIntent = fillInIntent.putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) payload);
                ResultRegistry boxing = (ResultRegistry) target;
                // Argument is the request code, and 0 is the result code that marks the launch as
                // cancelled.
                boxing.dispatchResult(argument, 0, intentSenderIntent);
                return;

        }
    }
}
