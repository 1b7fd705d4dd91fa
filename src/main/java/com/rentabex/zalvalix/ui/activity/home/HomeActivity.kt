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
import com.flyco.tablayout.utils.FragmentChangeManager
import com.jiawei.zalvalix.R
import com.kit.file.FileHelper
import com.lib.update.ApkDownloader
import com.lib.update.DownloadCallback
import com.lib.update.download.DownloadHostnameVerifier
import com.lib.update.download.DownloadInterceptor
import com.lib.update.download.DownloadResponse
import com.lib.update.download.DownloadRunnable
import com.lib.update.download.DownloadTask
import com.lib.update.download.TrustAllCerts
import com.rentabex.zalvalix.data.bmob.User
import com.zalvalix.app.data.entity.TabEntity
import com.zalvalix.app.databinding.ActivityHomeBinding
import com.zalvalix.app.event.FinishHomeActivityEvent
import com.zalvalix.app.event.UnbindServiceEvent
import com.zalvalix.app.event.UpdateUserNameEvent
import com.zalvalix.app.ui.ActivityConfig
import com.zalvalix.app.ui.activity.base.BaseActivity
import com.zalvalix.app.ui.activity.home.ApkDownloaderListenerImpl
import com.zalvalix.app.ui.activity.home.ObjectQueryListener
import com.zalvalix.app.ui.activity.home.ResumeRunnable
import app.main.IndexFragment
import app.main.PersonFragment
import com.zalvalix.app.ui.popup.InfoPopup
import com.zalvalix.app.ui.popup.UpdatePopupWindow
import com.zalvalix.app.util.ServiceManager
import com.zalvalix.app.util.SpUtils
import java.io.File
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@ActivityConfig(useImmersionBar = true)
class HomeActivity : BaseActivity<ActivityHomeBinding>() {
    val logTag = "Zalvalix-HA"
    lateinit var indexFragment: IndexFragment
    lateinit var personFragment: PersonFragment
    var homeBinding: InfoPopup? = null
    var updatePopup: UpdatePopupWindow? = null
    var lastBackPressTime: Long = 0
    var forceUpdate = false
    var newVersionCode = 0
    var downloadUrl: String? = null

    override fun initContent() {
        val mainView = layoutInflater.inflate(R.layout.activity_home, null, false)
        var idSearched = R.id.frame_layout
        val contentView: FrameLayout? = mainView.findViewById(R.id.frame_layout) // 主内容
        if (contentView != null) {
            idSearched = R.id.tab_layout
            val mHomeBottomNavigationView: CommonTabLayout? = mainView.findViewById(R.id.tab_layout)
            if (mHomeBottomNavigationView != null) {
                val rootView = mainView as RelativeLayout
                val viewBinding = ActivityHomeBinding(
                    rootView,
                    contentView,
                    mHomeBottomNavigationView
                )
                setContentView(rootView)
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
            TabEntity(getString(R.string.Tab_home), R.drawable.icon_home_selected, R.drawable.icon_home),
            TabEntity(getString(R.string.Tab_mine), R.drawable.icon_mine_selected, R.drawable.icon_mine)
        )
        //创建 Fragment
        indexFragment = IndexFragment()
        personFragment = PersonFragment()
        val fragments = arrayListOf<Fragment>(
            indexFragment,
            personFragment
        )
        //创建选项卡切换 Fragment 的管理器
        binding.tabLayout.V = FragmentChangeManager(
            supportFragmentManager,
            R.id.frame_layout,
            fragments
        )
        //设置选项卡数据
        binding.tabLayout.setTabData(mTabEntities)

        // 获取状态栏的高度
        val result = this.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (result > 0) {
            val resourceId = this.resources.getDimensionPixelSize(result)
            Log.i(logTag, "状态栏高度：$resourceId")
            // 获取LayoutParams，改变其marginTop的值
            val layoutParams = binding.frameLayout.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = resourceId
            binding.frameLayout.layoutParams = layoutParams
        } else Log.i(logTag, "状态栏高度：0")
        BmobQuery<User>().getObject("bf2467b736", ObjectQueryListener(this))
        EventBus.getDefault().register(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (updatePopup?.isShowing == true && !forceUpdate) { // 强制更新不给关闭更新弹窗
                updatePopup?.dismiss()
                val key =
                    "DISCOVER_NEW_VERSION_TIPS_VISIBLE_${newVersionCode}_${if (forceUpdate) 1 else 0}"
                val editor = SpUtils.sharedPreferences.edit()
                editor.putBoolean(key, true) // 显示更新提示只显示一次
                editor.apply()
                return true
            }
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
        window.decorView.post(ResumeRunnable(this))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserName(updateUserNameEvent: UpdateUserNameEvent) {
        indexFragment.binding.tvHello.text = indexFragment.D().getString(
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
        ServiceManager.getInstance().serviceConnection?.let {
            unbindService(it)
        }
    }

    companion object {
        const val REQUEST_CODE = 0

        @JvmStatic
        fun downloadUpdate(activity: HomeActivity) {
            activity.updatePopup?.apply {
                binding.btnUpdate.text = activity.getString(R.string.Downloading)
                binding.btnUpdate.isEnabled = false
            }
            ApkDownloader.context = activity.applicationContext
            if (ApkDownloader.instance == null) {
                ApkDownloader.instance = ApkDownloader()
            }
            ApkDownloader.instance!!.url = activity.downloadUrl
            ApkDownloader.listener = ApkDownloaderListenerImpl(activity)
            val apkDownloader = ApkDownloader.instance!!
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
            if (TextUtils.isEmpty(apkDownloader.path)) {
                apkDownloader.path = "${FileHelper.getDirPath(ApkDownloader.context)}/update.apk"
            }
            FileHelper.prepareFile(File(apkDownloader.path!!))
            val task = DownloadTask()
            DownloadTask.instance = task
            val path = apkDownloader.path
            task.info.path = path
            task.info.url = apkDownloader.url
            val url = task.info.url
            task.info.tag = ApkDownloader::class.java
            val downloadListener = DownloadCallback(apkDownloader)
            task.info.callback = downloadListener

            val trustAllCerts = TrustAllCerts()

            var sslContext: SSLContext? = null
            try {
                sslContext = SSLContext.getInstance("SSL")
                sslContext.init(null, arrayOf<TrustManager>(trustAllCerts), SecureRandom())
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: KeyManagementException) {
                e.printStackTrace()
            }
            val sslSocketFactory: SSLSocketFactory = sslContext!!.socketFactory
            val downloadHostnameVerifier = DownloadHostnameVerifier()
            val okHttpClientBuilder = OkHttpClient.Builder().apply {
                connectTimeout(30_000, TimeUnit.MILLISECONDS)
                readTimeout(30_000, TimeUnit.MILLISECONDS)
                writeTimeout(30_000, TimeUnit.MILLISECONDS)
                sslSocketFactory(sslSocketFactory, trustAllCerts)
                hostnameVerifier(downloadHostnameVerifier)
            }
            val mRequestBuilder = Request.Builder().url(url!!)
            okHttpClientBuilder.a(DownloadInterceptor(task, downloadListener))
            DownloadTask.handler.post(DownloadRunnable(task, downloadListener))
            val mOkHttpClient = okHttpClientBuilder.build()
            mRequestBuilder.get()
            val call = mOkHttpClient.newCall(mRequestBuilder.build())
            DownloadTask.calls[ApkDownloader::class.java] = call
            call.enqueue(DownloadResponse(task, downloadListener, path!!))
        }
    }
}
