/*
 * Builds and shows alert dialogs for the settings registration flow through AlertFragmentFactory,
 * on behalf of a FragmentActivity held only weakly. Every show method reads the activity once and
 * does nothing if it is gone. Each one adds title, buttons and messages to a builder, creates the
 * dialog fragment, attaches button listeners, sets showsDialog and shows it under a tag in the
 * activity's supportFragmentManager. Discard dialogs forward only the negative button to the
 * caller's listener. The two success dialogs forward their single button, and the remaining
 * dialogs just close.
 */
package com.norledex.rallaren.settings

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.norledex.rallaren.R
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import java.lang.ref.WeakReference

class RallarenSettingsViewProvider(context: FragmentActivity) {

    /**
     * A weak reference does not stop the activity from being garbage collected, so a provider kept
     * after the activity's lifetime does not hold it in memory.
     */
    val activityRef = WeakReference(context)

    /**
     * Each read can return null once the activity has been collected; the methods capture it into
     * a local so that the null check and show use the same instance.
     */
    val activity get() = activityRef.get()

    /**
     * The negative button carries the "yes" label and is the one that discards: it dismisses, then
     * passes the tapped view to clickListener. The positive "no" button only closes the dialog.
     */
    fun showDiscardRallarenRegistrationConfirmationDialog(clickListener: View.OnClickListener) {
        activity?.let { activity ->
            AlertFragmentFactory.Builder().run {
                addTitle(R.string.rallaren_settings_registration_cancel_rallaren_profile_registration_confirmation_title)
                addButton(R.id.negative, R.string.rallaren_settings_registration_cancel_rallaren_profile_registration_confirmation_yes_button, 0)
                addButton(R.id.positive, R.string.rallaren_settings_registration_cancel_rallaren_profile_registration_confirmation_no_button, 0)
                addMessage(R.string.rallaren_settings_registration_cancel_rallaren_profile_registration_confirmation_message)
                addMessageContentDescription(R.string.rallaren_settings_registration_cancel_rallaren_profile_registration_confirmation_title)
            }.create().apply {
                // Dismissing before calling back closes the dialog before the caller reacts.
                setClickListener(R.id.positive, View.OnClickListener { dismiss() })
                setClickListener(R.id.negative, View.OnClickListener { view ->
                    dismiss()
                    clickListener.onClick(view)
                })
            }.apply {
                // Setting showsDialog makes the fragment display as a dialog window when shown.
                showsDialog = true
                // The tag names the fragment inside the fragment manager.
                show(activity.supportFragmentManager, "TAG_CANCEL_RALLAREN_REGISTRATION_CONFIRMATION")
            }
        }

    }

    /**
     * Built the same way as the registration discard dialog but with update strings and its own
     * tag; its content description repeats the message rather than the title.
     */
    fun showDiscardRallarenUpdateProfileChangesDialog(clickListener: View.OnClickListener) {
        activity?.let { activity ->
            AlertFragmentFactory.Builder().run {
                addTitle(R.string.rallaren_settings_registration_cancel_update_rallaren_profile_confirmation_title)
                addButton(R.id.negative, R.string.rallaren_settings_registration_cancel_update_rallaren_profile_confirmation_yes_button, 0)
                addButton(R.id.positive, R.string.rallaren_settings_registration_cancel_update_rallaren_profile_confirmation_no_button, 0)
                addMessage(R.string.rallaren_settings_registration_cancel_update_rallaren_profile_confirmation_message)
                addMessageContentDescription(R.string.rallaren_settings_registration_cancel_update_rallaren_profile_confirmation_message)
            }.create().apply {
                setClickListener(R.id.positive, View.OnClickListener { dismiss() })
                setClickListener(R.id.negative, View.OnClickListener { view ->
                    dismiss()
                    clickListener.onClick(view)
                })
            }.apply {
                showsDialog = true
                show(activity.supportFragmentManager, "TAG_CANCEL_UPDATE_RALLAREN_PROFILE_CONFIRMATION")
            }
        }

    }

    /**
     * The only button is positive, so confirming always dismisses and then runs the caller's
     * listener.
     */
    fun showRallarenProfileRegisteredConfirmationDialog(clickListener: View.OnClickListener) {
        activity?.let { activity ->
            AlertFragmentFactory.Builder().run {
                addButton(R.id.positive, R.string.rallaren_settings_registration_rallaren_profile_udpated_confirmation_ok_button, 0)
                addMessage(R.string.rallaren_settings_registration_confirmation_message)
                addMessageContentDescription(R.string.rallaren_settings_registration_confirmation_message)
                enableFlagModal()
            }.create().apply {
                setClickListener(R.id.positive, View.OnClickListener { view ->
                    dismiss()
                    clickListener.onClick(view)
                })
            }.apply {
                showsDialog = true
                show(activity.supportFragmentManager, "TAG_RALLAREN_PROFILE_REGISTERED_CONFIRMATION")
            }

        }
    }

    fun showRallarenProfileUpdatedConfirmationDialog(clickListener: View.OnClickListener) {
        // Same flow as the registration confirmation, written as a chained builder because each
        // builder call returns the builder.
        activity?.let { activity ->
            AlertFragmentFactory.Builder()
                    .addButton(R.id.positive, R.string.rallaren_settings_registration_rallaren_profile_udpated_confirmation_ok_button, 0)
                    .addMessage(R.string.rallaren_settings_registration_rallaren_profile_udpated_confirmation_title)
                    .addMessageContentDescription(R.string.rallaren_settings_registration_rallaren_profile_udpated_confirmation_title)
                    .enableFlagModal().create().apply {
                setClickListener(R.id.positive, View.OnClickListener { view ->
                    dismiss()
                    clickListener.onClick(view)
                })
            }.apply {
                showsDialog = true
                show(activity.supportFragmentManager, "TAG_RALLAREN_PROFILE_UDPATED_CONFIRMATION")
            }

        }
    }


    /**
     * No caller callback: the single button only dismisses.
     */
    fun showRallarenRegistrationTermsAndConditionsUncheckedConfirmation() {
        activity?.let { activity ->
            AlertFragmentFactory.Builder()
                    .addButton(R.id.positive, R.string.rallaren_settings_registration_terms_and_conditions_checkbox_unchecked_confirmation_ok_button, 0)
                    .addMessage(R.string.rallaren_settings_registration_terms_and_conditions_checkbox_unchecked_confirmation_message)
                    .addMessageContentDescription(R.string.rallaren_settings_registration_terms_and_conditions_checkbox_unchecked_confirmation_message)
                    .create().apply {
                        setClickListener(R.id.positive, View.OnClickListener { dismiss() })
                    }.apply {
                        showsDialog = true
                        show(activity.supportFragmentManager, "TAG_RALLAREN_REGISTRATION_TERMS_AND_CONDITIONS_UNCHECKED_CONFIRMATION")
                    }

        }
    }


    /**
     * An information popup with a close button that only dismisses; no listener is taken or
     * called.
     */
    fun showRallarenSettingsRegistrationEmailInformationDialog() {
        activity?.let { activity ->
            AlertFragmentFactory.Builder()
                    .addButton(R.id.positive, R.string.close, 0)
                    .addTitle(R.string.rallaren_settings_registration_email_address_info_popup_title)
                    .addMessage(R.string.rallaren_settings_registration_email_address_info_popup_message)
                    .addMessageContentDescription(R.string.rallaren_settings_registration_email_address_info_popup_message)
                    .create().apply {
                        setClickListener(R.id.positive, View.OnClickListener { dismiss() })
                    }.apply {
                        showsDialog = true
                        show(activity.supportFragmentManager, "TAG_RALLAREN_REGISTRATION_TERMS_AND_CONDITIONS_UNCHECKED_CONFIRMATION")
                    }

        }

    }

    /**
     * Same as the email information popup, with nickname title and message strings.
     */
    fun showRallarenSettingsRegistrationNicknameInformationDialog() {
        activity?.let { activity ->
            AlertFragmentFactory.Builder()
                    .addButton(R.id.positive, R.string.close, 0)
                    .addTitle(R.string.rallaren_settings_registration_nickname_info_popup_title)
                    .addMessage(R.string.rallaren_settings_registration_nickname_info_popup_message)
                    .addMessageContentDescription(R.string.rallaren_settings_registration_nickname_info_popup_message)
                    .create().apply {
                        setClickListener(R.id.positive, View.OnClickListener { dismiss() })
                    }.apply {
                        showsDialog = true
                        show(activity.supportFragmentManager, "TAG_RALLAREN_REGISTRATION_TERMS_AND_CONDITIONS_UNCHECKED_CONFIRMATION")
                    }
        }
    }
}
