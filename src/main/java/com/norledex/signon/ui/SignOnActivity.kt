package com.norledex.signon.ui

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.norledex.signon.R
import com.norledex.signon.ui.fragments.SignOnFragmentArgs
import dagger.hilt.android.AndroidEntryPoint

/**
 * The sign-on screen of the signon module, which the SIGN_ON_V2 action opens (the express-card and
 * secure-token sign-on links): the sign-on graph in its navigation host, started with the link's
 * parameters (loginType, cardNumber, secureToken) as the sign-on screen's arguments.
 */
@AndroidEntryPoint
class SignOnActivity : Hilt_SignOnActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signon)

        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // A link names the parameters of its form only; the others are passed as none.
        val args = SignOnFragmentArgs(
            loginType = intent.getStringExtra("loginType"),
            secureToken = intent.getStringExtra("secureToken"),
            cardNumber = intent.getStringExtra("cardNumber"),
        )
        navHost.navController.setGraph(R.navigation.navigation_signon, args.toBundle())
    }
}
