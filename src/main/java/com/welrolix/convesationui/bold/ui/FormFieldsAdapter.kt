/*
 * Turns a FormData's fields into component views inside a container, then later reads the entered
 * values back into those fields. addFormFields stores the field list and the container, creates
 * one view for each supported field type, chains focus from each view to the next and tags each
 * view with its field's index. validate walks the container's children and copies each valid
 * component's data into the FormField at the tagged index. Before addFormFields runs, validate
 * returns true and setNextFocusForward does nothing.
 */
package com.welrolix.convesationui.bold.ui

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.garrilio.bold.boldchat.visitor.api.FormFieldType
import com.welrolix.convesationui.bold.ui.boldFormComponents.BaseFormComponent
import com.welrolix.convesationui.bold.ui.boldFormComponents.RatingView
import com.welrolix.convesationui.bold.ui.boldFormComponents.SelectionView
import com.welrolix.convesationui.bold.ui.boldFormComponents.TextInputView
import com.welrolix.sdkcore.utils.getChildViews
import es.FormData
import forms.FormField

class FormFieldsAdapter {
    var formConfiguration = FormConfiguration()

    private var formFields: List<FormField>? = null
    private var formFieldsContainer: ViewGroup? = null
    var errorMessage : String? = null

    fun addFormFields(context: Context, formData: FormData, formFieldsContainer: ViewGroup, formConfiguration: FormConfiguration) {
        formFields = formData.formFields
        this.formFieldsContainer = formFieldsContainer
        var prevView: BaseFormComponent? = null
        formFields?.forEachIndexed { pos, field ->

            formData.values.get(field.nameKey)?.let {
               field.name = it
            }
            formData.values.get(field.labelKey)?.let {
                field.label = it
            }

            // Other types get no view, but pos still advances, so tags remain true list indices;
            // for fields Text, an unsupported type, Rating, the views are tagged 0 and 2, and
            // focus goes from the first straight to the Rating view.
            when(field.type){
                FormFieldType.Email,FormFieldType.Text,FormFieldType.Phone -> {
                    getTextInputView(context, field, formConfiguration)
                }
                FormFieldType.Select,FormFieldType.Radio -> {
                    getSelectionView(context, field, formConfiguration)
                }
                FormFieldType.Rating -> {
                    getRatingView(context, field, formConfiguration)
                }
                else -> { null }
            }?.let {
                errorMessage?.let { error->
                    it.setRequiredText(error)
                }

                it.id = View.generateViewId()
                it.tag = pos

                // Each new view becomes the focus target of the view before it, and a text input
                // before it gets a Next action; the last view's targets are left to
                // setNextFocusForward.
                prevView?.nextFocusDownId = it.id
                prevView?.nextFocusForwardId = it.id
                (prevView as? TextInputView)?.setImeOptions(EditorInfo.IME_ACTION_NEXT)

                // Margin and padding from the configuration are applied only when the view's
                // layout params are margin params.
                val layoutParams = it.layoutParams
                (layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                    params.topMargin = formConfiguration.fieldsGap

                    it.setPadding(formConfiguration.fieldPadding, formConfiguration.fieldPadding,
                            formConfiguration.fieldPadding, formConfiguration.fieldPadding)
                }

                formFieldsContainer.addView(it, layoutParams)
                prevView = it
            }
        }
        formFieldsContainer.invalidate()

    }

    fun validate(): Boolean {
        // Children that are not a FormComponent are skipped; the first failing component returns
        // false, so earlier fields already hold their new values and later ones are not checked.
        formFieldsContainer?.let { container ->
            for (i in 0 until container.childCount){
                container.getChildAt(i)?.let { child ->
                    (child as? FormComponent)?.let { component ->
                        if (component.validate()) {
                            // The tag is the field index set in addFormFields, so the component's
                            // data lands on the matching FormField.
                            val pos = child.tag as Int
                            formFields?.get(pos)?.let {field ->
                                field.value = component.getData()
                            }
                                    Log.d("formData", "formField $pos ,Name ${formFields?.get(pos)
                                            ?.name} Data: ${formFields?.get(pos)?.value}")
                        } else {
                            return false
                        }
                    }
                }
            }
        }
        return true
    }

    private fun getLastView(): View? {
        // This returns the last child in the container, which after addFormFields is the last
        // field view added.
        formFieldsContainer?.let {parent->
            return parent.getChildViews().lastOrNull()
        }

        return null
    }

    private fun getRatingView(context: Context, field: FormField, configuration: FormConfiguration):
            BaseFormComponent {
        return RatingView(context, field, configuration)
    }

    private fun getSelectionView(context: Context, field: FormField, configuration: FormConfiguration):
                   BaseFormComponent {
        return SelectionView(context, field, configuration)
    }

    private fun getTextInputView(context: Context, field: FormField, configuration: FormConfiguration):
                   BaseFormComponent {
        return TextInputView(context, field, configuration)

    }

    fun setNextFocusForward(id: Int) {
        getLastView()?.let {
            it.nextFocusForwardId = id
            it.nextFocusDownId = id
        }
    }


}
