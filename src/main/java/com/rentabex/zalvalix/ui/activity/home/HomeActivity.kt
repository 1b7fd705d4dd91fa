/*
 * Runs a two-tab home screen whose bottom tab bar switches between an index fragment and a person
 * fragment. It also offsets the content below the status bar and starts an app-version lookup
 * whose listener gets this activity. The back key first dismisses a non-forced update popup and
 * otherwise needs a second press within three seconds to exit. EventBus events refresh the
 * greeting, finish the activity or unbind a popup service; registration happens in onCreate and
 * ends in onDestroy. The companion's downloadUpdate cancels any earlier tracked call, then builds
 * a DownloadTask and an OkHttp call for the update APK and enqueues it.
 */
package com.rentabex.zalvalix.ui.activity.home

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import cn.bmob.v3.BmobQuery
import cn.bmob.v3.BmobUser
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.jiawei.zalvalix.R
import app.zalvalix.ui.ZalvalixUtils
import com.lib.update.ApkDownloader
import com.lib.update.DownloadCallback
import com.lib.update.download.DownloadInterceptor
import com.lib.update.download.DownloadResponse
import com.lib.update.download.DownloadRunnable
import com.lib.update.download.DownloadTask
import com.rentabex.zalvalix.data.bmob.User
import com.rentabex.zalvalix.data.bmob.AppVersion
import zalvalix.model.ItemInfo
import app.ui.binding.TabHostBinding
import app.placeholder.FinishHomeActivityEvent
import app.placeholder.UnbindServiceEvent
import app.prompter.lib.event.UsernameChangedEvent
import app.annotation.ThemeConfig
import app.ui.base.BindingActivity
import app.ui.home.actions.ApkDownloadListener
import app.ui.home.actions.AppVersionQueryListener
import app.ui.home.actions.ClipboardChecker
import app.main.IndexFragment
import app.main.PersonFragment
import app.ui.popup.WarnWindow
import app.ui.popup.DownloadWindow
import app.floating.popup.PopupManager
import app.floating.popup.PreferenceHolder
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@ThemeConfig(useImmersionBar = true)
class HomeActivity : BindingActivity<TabHostBinding>() {
    @JvmField val logTag = "Zalvalix-HA"
    lateinit var indexFragment: IndexFragment
    lateinit var personFragment: PersonFragment
    @JvmField var warnWindow: WarnWindow? = null
    @JvmField var updatePopup: DownloadWindow? = null
    var lastBackPressTime: Long = 0
    @JvmField var forceUpdate = false
    @JvmField var newVersionCode = 0
    @JvmField var downloadUrl: String? = null

    /**
     * Inflates the layout by hand and checks both required views. idSearched is moved forward
     * before each lookup, so the exception names the first ID that was missing: frame_layout if
     * the content frame is absent, tab_layout if only the tab bar is. The root must be a
     * RelativeLayout or the cast throws.
     */
    override fun initContent() {
        val mainView = layoutInflater.inflate(R.layout.activity_home, null, false)
        var idSearched = R.id.frame_layout
        val contentView: FrameLayout? = mainView.findViewById(R.id.frame_layout) // 主内容
        if (contentView != null) {
            idSearched = R.id.tab_layout
            val mHomeBottomNavigationView: CommonTabLayout? = mainView.findViewById(R.id.tab_layout)
            if (mHomeBottomNavigationView != null) {
                val rootView = mainView as RelativeLayout
                val viewBinding = TabHostBinding(
                    rootView,
                    contentView,
                    mHomeBottomNavigationView
                )
                setContentView(rootView)
                // onCreate and onResume read binding fields that are assigned here.
                binding = viewBinding
                return
            }
        }
        throw NullPointerException(
            "Missing required view with ID: ${
                mainView.resources.getResourceName(
                    idSearched
                )
            }"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //创建选项卡实体类型
        val mTabEntities = arrayListOf<CustomTabEntity>(
            ItemInfo(getString(R.string.Tab_home), R.drawable.icon_home_selected, R.drawable.icon_home),
            ItemInfo(getString(R.string.Tab_mine), R.drawable.icon_mine_selected, R.drawable.icon_mine)
        )
        //创建 Fragment
        indexFragment = IndexFragment()
        personFragment = PersonFragment()
        // Fragment order must match the tab entity order, because onResume treats tab 0 as
        // indexFragment.
        val fragments = arrayListOf<Fragment>(
            indexFragment,
            personFragment
        )
        //设置选项卡数据，由选项卡切换 Fragment
        binding.tabLayout.setTabData(mTabEntities, this, R.id.frame_layout, fragments)

        // 获取状态栏的高度
        val result = this.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when no such resource exists, which leaves the margin unchanged.
        // Otherwise the frame's top margin becomes the status bar height. That cast needs the
        // frame's parent to be a LinearLayout.
        if (result > 0) {
            val resourceId = this.resources.getDimensionPixelSize(result)
            Log.i(logTag, "状态栏高度：$resourceId")
            // 获取LayoutParams，改变其marginTop的值
            val layoutParams = binding.frameLayout.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = resourceId
            binding.frameLayout.layoutParams = layoutParams
        } else Log.i(logTag, "状态栏高度：0")
        // Fetches one AppVersion record by a fixed object id. AppVersionQueryListener handles the
        // result asynchronously and gets this activity.
        BmobQuery<AppVersion>().getObject("bf2467b736", AppVersionQueryListener(this))
        // Paired with the unregister call in onDestroy so the subscriber methods below stop
        // receiving events once the activity is gone.
        EventBus.getDefault().register(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            // A forced update cannot be dismissed, so the press falls through to the exit logic.
            // Because forceUpdate is false in this branch, the key always ends in 0;
            // newVersionCode 42 gives DISCOVER_NEW_VERSION_TIPS_VISIBLE_42_0. Storing true marks
            // that version's tip as already shown.
            if (updatePopup?.isShowing == true && !forceUpdate) { // 强制更新不给关闭更新弹窗
                updatePopup?.dismiss()
                val key =
                    "DISCOVER_NEW_VERSION_TIPS_VISIBLE_${newVersionCode}_${if (forceUpdate) 1 else 0}"
                val editor = PreferenceHolder.preferences.edit()
                editor.putBoolean(key, true) // 显示更新提示只显示一次
                editor.apply()
                return true
            }
            // The first press, or any press more than 3000 ms after the last one, shows the toast
            // and records the time. Another press within 3000 ms finishes the activity. Since
            // lastBackPressTime starts at 0, the first press always shows the toast.
            if (System.currentTimeMillis() - lastBackPressTime > 3_000) {
                Toast.makeText(
                    this,
                    getString(R.string.Click_exit_program_again),
                    Toast.LENGTH_LONG
                ).show()
                lastBackPressTime = System.currentTimeMillis()
            } else finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // On tab 0 the index data is reloaded. On the other tab the avatar is picked from the
        // current user's avatarType; values outside 0 to 4 leave the image as it is.
        if (binding.tabLayout.currentTab == 0) indexFragment.loadLines()
        else {
            val fragment = personFragment
            val avatarRes = when (BmobUser.getCurrentUser(User::class.java).avatarType) {
                0 -> R.drawable.icon_avatar_0
                1 -> R.drawable.icon_avatar_1
                2 -> R.drawable.icon_avatar_2
                3 -> R.drawable.icon_avatar_3
                4 -> R.drawable.icon_avatar_4
                else -> null
            }
            if (avatarRes != null) fragment.binding.ivAvatar.setImageResource(avatarRes)
        }
        // Posting to the decor view runs the clipboard check later on the UI thread, after the
        // current resume work has finished.
        window.decorView.post(ClipboardChecker(this))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserName(updateUserNameEvent: UsernameChangedEvent) {
        // The username is read from the current Bmob user; the event only acts as a trigger.
        indexFragment.binding.helloText.text = indexFragment.resources.getString(
            R.string.Hello, BmobUser.getCurrentUser(
                User::class.java
            ).username
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishHomeActivity(finishHomeActivityEvent: FinishHomeActivityEvent) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun unbindService(unbindServiceEvent: UnbindServiceEvent) {
        // Unbinds only when PopupManager currently holds a connection.
        PopupManager.getInstance().serviceConnection?.let {
            unbindService(it)
        }
    }

    companion object {
        @JvmStatic
        fun downloadUpdate(activity: HomeActivity) {
            // Disabling the button stops repeated taps while the download runs.
            activity.updatePopup?.apply {
                binding.actionButton.text = activity.getString(R.string.Downloading)
                binding.actionButton.isEnabled = false
            }
            // ApkDownloader keeps static state. The instance is created once and reused, while the
            // URL and listener are replaced on every call so that they point at this activity.
            ApkDownloader.context = activity.applicationContext
            if (ApkDownloader.instance == null) {
                ApkDownloader.instance = ApkDownloader()
            }
            ApkDownloader.instance!!.url = activity.downloadUrl
            ApkDownloader.listener = ApkDownloadListener(activity)
            val apkDownloader = ApkDownloader.instance!!
            // Cancels the earlier call stored under the ApkDownloader class key and removes it
            // from the map. Any exception is swallowed so that the new download still starts.
            if (ApkDownloader.isRunning) {
                // 取消之前的下载
                try {
                    val calls = DownloadTask.calls
                    if (calls != null && calls.size > 0 && DownloadTask.calls.containsKey(ApkDownloader::class.java)) {
                        val previousCall = DownloadTask.calls[ApkDownloader::class.java]
                        if (previousCall != null) {
                            if (!previousCall.isCanceled()) {
                                previousCall.cancel()
                            }
                            DownloadTask.calls.remove(ApkDownloader::class.java)
                        }
                    }
                } catch (e: Exception) {
                    // 取消失败时忽略，继续新的下载
                }
            }
            // The default cache path is set only when no path exists yet, so later calls reuse the
            // path that is already stored.
            if (TextUtils.isEmpty(apkDownloader.path)) {
                apkDownloader.path = "${ZalvalixUtils.getCachePath(ApkDownloader.context)}/update.apk"
            }
            ZalvalixUtils.makeWorldAccessible(File(apkDownloader.path!!))
            val task = DownloadTask()
            // The task is published as the shared instance and tagged with the ApkDownloader
            // class, which is the same key used in DownloadTask.calls.
            DownloadTask.instance = task
            val path = apkDownloader.path
            task.info.path = path
            task.info.url = apkDownloader.url
            val url = task.info.url
            task.info.tag = ApkDownloader::class.java
            val downloadListener = DownloadCallback(apkDownloader)
            task.info.callback = downloadListener

            // The platform's certificate and host name checks stay in force for the download.
            val okHttpClientBuilder = OkHttpClient.Builder().apply {
                // The connect, read and write timeouts are each 30 seconds.
                connectTimeout(30_000, TimeUnit.MILLISECONDS)
                readTimeout(30_000, TimeUnit.MILLISECONDS)
                writeTimeout(30_000, TimeUnit.MILLISECONDS)
            }
            val mRequestBuilder = Request.Builder().url(url!!)
            okHttpClientBuilder.addInterceptor(DownloadInterceptor(task, downloadListener))
            // DownloadRunnable is posted to the task handler before the call is enqueued, and it
            // shares the callback with the interceptor and the response handler.
            DownloadTask.handler.post(DownloadRunnable(task, downloadListener))
            val mOkHttpClient = okHttpClientBuilder.build()
            mRequestBuilder.get()
            val call = mOkHttpClient.newCall(mRequestBuilder.build())
            // The call is stored so that the next downloadUpdate can cancel it. DownloadResponse
            // gets the task, the callback and the target path.
            DownloadTask.calls[ApkDownloader::class.java] = call
            call.enqueue(DownloadResponse(task, downloadListener, path!!))
        }
    }
}
