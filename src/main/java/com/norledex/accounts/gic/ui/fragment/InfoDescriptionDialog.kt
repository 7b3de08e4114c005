package com.norledex.accounts.gic.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.compose.content.ComposeContentLambda

/**
 * The GIC help dialog: shows the title and subtitle passed in its arguments ("gicInfoTitle",
 * "gicInfoSubtitle"). The content is composed by ComposeContentLambda, which reads the arguments
 * and closes the dialog through the nav controller.
 */
class InfoDescriptionDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            val navController = findNavController()
            setContent {
                ComposeContentLambda(KIND_INFO_DESCRIPTION, this@InfoDescriptionDialog, navController)
                    .invoke(currentComposer, 0)
            }
        }

    private companion object {
        /** The kind of ComposeContentLambda that composes this dialog's content. */
        const val KIND_INFO_DESCRIPTION = 3
    }
}

/** The help text of a GIC field: [title] over [subtitle], and a button that closes the dialog. */
@Composable
fun InfoDescriptionDialogScreen(title: String, subtitle: String, navController: NavController) {
    Column(modifier = Modifier.fillMaxWidth().padding(24.dp)) {
        Text(text = title, style = MaterialTheme.typography.h6)
        Spacer(modifier = Modifier.height(12.dp))
        Text(text = subtitle, style = MaterialTheme.typography.body1)
        Spacer(modifier = Modifier.height(16.dp))
        TextButton(
            onClick = { navController.popBackStack() },
            modifier = Modifier.align(Alignment.End),
        ) {
            Text(text = stringResource(android.R.string.ok))
        }
    }
}
