/*
 * Shows a list of help questions loaded by the view model and sends a tapped question either to a
 * service page or to a detail screen. onCreate binds the layout, gets the view model, requests the
 * question list for the flavour's app name, and then attaches the observers and click listeners.
 * The list observer builds the adapter. The email observer starts whatever intent the view model
 * posts after contact-us is pressed. The optional source extra set by newIntent is stored in the
 * view model and passed on to detail screens, and the view model's opened, item-clicked and
 * button-clicked events are fired along the way.
 */
package com.android.launcher3.help.page

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.android.launcher3.R
import com.android.launcher3.databinding.ActivityHelpBinding
import com.android.launcher3.help.page.models.HelpOpenServiceLinkModel
import com.android.launcher3.help.page.models.Model
import jaltetix.BrowserUtils

class HelpActivity : AppCompatActivity(), HelpQuestionListAdapter.OnHelpItemClick {
    private lateinit var binding: ActivityHelpBinding
    private lateinit var helpViewModel: HelpViewModel

    private fun initViews() {
        binding.apply {
            backBtnIv.setOnClickListener(jaltetix.ClickHandler3(this@HelpActivity, 18))
            btnContactUs.setOnClickListener { onContactUsClicked(this@HelpActivity, this, it) }
        }
    }

    private fun observeLiveData() {
        helpViewModel.apply {
            questionsListLiveData.observe(this@HelpActivity) { list ->
                if (!list.isNullOrEmpty()) {
                    binding.rvHelpSupportList.adapter =
                        HelpQuestionListAdapter(list, this@HelpActivity, applicationContext)
                } else {
                    showToast(resources.getString(R.string.json_read_error))
                }

            }
            // Null emissions are ignored, and only a non-null intent starts an activity.
            isEmailHandlerPresentLiveData.observe(this@HelpActivity) { emailIntent ->

                if (emailIntent != null) {
                    startActivity(emailIntent)
                }
            }
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(
            this,
           message,

            Toast.LENGTH_LONG
        ).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help)
        helpViewModel = ViewModelProvider(this).get(HelpViewModel::class.java)


        // Extra window setup on Android 15 and later
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM)
            BrowserUtils.configureWindow(window, true)
        val appName = resources.getString(R.string.flavour_app_name)
        // The list is requested before the observers are attached, but LiveData hands its latest
        // value to a newly attached observer once the activity is active, so an earlier result is
        // not lost.
        helpViewModel.getHelpQuestionsList(this, appName)
        observeLiveData()
        initViews()

        // Without the extra, the view model's source is left as it was.
        if (intent.hasExtra(SOURCE_EXTRA)) {
            val source = intent.getStringExtra(SOURCE_EXTRA)
            helpViewModel.setSource(source)
        }

        helpViewModel.fireHelpPageOpenedEvent()
    }

    override fun onHelpItemClick(
        mPos: Int,
        answerList: List<Model>,
        questionTitle: String,
        questionId: String
    ) {
        // Only the first answer decides the route, and an empty answerList throws
        // IndexOutOfBoundsException here.
        val answer = answerList[0]

        if (answer is HelpOpenServiceLinkModel) {
            helpViewModel.launchServicePage(this, answer.serviceType)
        } else {
            startActivity(HelpDetailActivity.getIntent(
                this,
                questionId,
                answerList,
                helpViewModel.getSource()
            ))
        }
        // Fired after either route has been started.
        helpViewModel.fireHelpItemClickedEvent(questionTitle)
    }
    companion object{
        private const val SOURCE_EXTRA = "source"
        private const val TAG = "##HelpActivity##"

        /** The contact-us button's click (also ActionClickListener 11). */
        @JvmStatic
        fun onContactUsClicked(activity: HelpActivity, binding: ActivityHelpBinding, view: View) = with(activity) {
                // Any email intent is delivered later through isEmailHandlerPresentLiveData, not
                // returned from this call.
                helpViewModel.getEmailHandlersList(packageManager)
                helpViewModel.fireButtonClickedEvent(binding.btnContactUs.text.toString())
        }
        /**
         * Builds the intent whose SOURCE_EXTRA is read back in onCreate.
         */
        fun newIntent(context: Context, source: String): Intent {
            val intent =Intent(context, HelpActivity::class.java)

            intent.putExtra(SOURCE_EXTRA, source)

            return intent
        }
    }
}
