/*
 * Watches a view's window attachment in one of two modes picked by the constructor. Mode 0 keeps a
 * SettingsHolder and a weak reference to an Activity. On attach it unregisters itself and, if the
 * activity is still reachable and its window attributes carry a token, calls the holder's c with
 * the token and the activity. Mode 1 keeps a View and a PageHolder. On detach it unregisters from
 * that view and calls the holder's A.
 */
package unnamed;

import android.app.Activity;
import android.os.IBinder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

public final class ActivityWindowAttachListener implements View.OnAttachStateChangeListener
{
	public final byte kind;
	public final Object owner;
	public final Object ref;
	
	public ActivityWindowAttachListener(final SettingsHolder owner, final Activity activity) {
		this.kind = 0;
		owner.getClass();
		this.owner = owner;
		this.ref = new WeakReference<>(activity);
	}
	
	private final void removeAttachHook(final View view) {
	}
	
	@Override
	public final void onViewAttachedToWindow(final View view) {
		switch (this.kind) {
			case 0: {
				view.getClass();
				// Removing itself first makes mode 0 run only on the first attach.
				view.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener)this);
				final Activity activity = (Activity)((WeakReference)this.ref).get();
				Window window;
				WindowManager.LayoutParams attributes;
				IBinder token;
				if (activity != null && (window = activity.getWindow()) != null && (attributes = window.getAttributes()) != null) {
					token = attributes.token;
				}
				else {
					token = null;
				}
				if (activity != null && token != null) {
					((SettingsHolder)this.owner).c(token, activity);
				}
				break;
			}
		}
	}
	
	@Override
	public final void onViewDetachedFromWindow(final View view) {
		switch (this.kind) {
			default: {
				((View)this.owner).removeOnAttachStateChangeListener((View.OnAttachStateChangeListener)this);
				((PageHolder)this.ref).A();
				break;
			}
			case 0: {
				view.getClass();
				break;
			}
		}
	}
	
	public ActivityWindowAttachListener(final View owner, final PageHolder ref) {
		this.kind = 1;
		this.owner = owner;
		this.ref = ref;
	}
}
