/*
 * A click listener whose flow, fixed at construction, picks the navigation target. Flow 0 sends a
 * NavigationRequest for LoginPrimaryDestination, and any other value sends one for
 * LoginSecondaryDestination. Both branches get the nav coordinator from fragment at click time, so
 * fragment must be set before the first click.
 */
package unnamed;

import android.view.View;

import com.pg.oralb.oralbapp.ui.onboarding.LoginFragment;

public final class LoginNavClickListener implements android.view.View.OnClickListener {

    /**
     * Assigned after construction and read on every click; a null value throws on click.
     */
    public LoginFragment fragment;
    /**
     * Only 0 is special: for example 1 and -5 both take the default branch.
     */
    public final int flow;

    
    public LoginNavClickListener(int flow) {
        this.flow = flow;
    }

    @Override
    public final void onClick(android.view.View view) {
        BaseFragment loginFragment;
        PropertyDescriptor[] propertyDescriptorArr;
        EventBus2 mainViewModel;
        NavigationRequest navEvent;

        switch (flow) {
            case 0:

                loginFragment = fragment;
                propertyDescriptorArr = LoginFragment.delegatedProperties;

                mainViewModel = loginFragment.findNavCoordinator();
                LoginPrimaryDestination primaryDestination = LoginPrimaryDestination.INSTANCE;

                // A fresh request is built per click, so no request object is shared between
                // sends.
                navEvent = new NavigationRequest();

                navEvent.destination = primaryDestination;
                mainViewModel.send(navEvent);

                return;

            default:

                loginFragment = fragment;
                propertyDescriptorArr = LoginFragment.delegatedProperties;

                mainViewModel = loginFragment.findNavCoordinator();
                LoginSecondaryDestination secondaryDestination = LoginSecondaryDestination.INSTANCE;

                navEvent = new NavigationRequest();

                navEvent.destination = secondaryDestination;
                mainViewModel.send(navEvent);

                return;
        }
    }
}
