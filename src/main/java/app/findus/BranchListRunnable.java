/*
 * Runs one of four small UI actions on a target object whose type depends on mode. Mode 0 attaches
 * the branch list fragment's scroll listener to its list view. Modes 1, 2 and any other value
 * start or end loading animations on their matching holder types.
 */
package app.findus;

import com.norledex.connect.findus.fragments.BranchLocationsListFragment;

import loadinganimation.LoadingAnimationHolder;
import loadinganimation.LoadingAnimationOwner;
import loadinganimation.LoadingAnimationStarter;

public final class BranchListRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public BranchListRunnable(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        // The target must match the cast for its mode, or run throws ClassCastException.
        switch (this.mode) {
            case 0:
                BranchLocationsListFragment branchLocationsListFragment = (BranchLocationsListFragment) obj;
                branchLocationsListFragment.listView.setOnScrollListener(branchLocationsListFragment.scrollListener);
                return;
            case 1:
                ((LoadingAnimationOwner) obj).view.beginAnimation();
                return;
            case 2:
                ((LoadingAnimationStarter) obj).animation.start();
                return;
            default:
                ((LoadingAnimationHolder) obj).view.endAnimation();
                return;
        }
    }
}
