/*
 * Shared no-argument callback that does nothing and returns null when called.
 */
package app.ui.alertdialog;

import kotlin.jvm.functions.Function0;

public final class NullCallback implements Function0 {

	public static final NullCallback instance = new NullCallback();

	@Override
	public Object invoke() {
		return null;
	}

}
