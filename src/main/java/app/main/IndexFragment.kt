/*
 * Shows the signed-in user's scripts in a RecyclerView and handles the row callbacks that arrive
 * through LinesEditListener. onCreateView builds FabListBinding by hand, onViewCreated attaches a
 * LinesAdapter over an empty list, and loadLines later fills that same list in place from a Bmob
 * query. Starting a row reads the user's Settings record and picks a floating overlay, a
 * full-screen board activity or the mode settings screen; editing opens LinesEditActivity and
 * deleting goes through a confirmation popup. lastClickTime is the only state the callbacks keep
 * between calls.
 */
package app.main

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.LinesAdapter
import app.zalvalix.ui.FloatState
import app.zalvalix.ui.ZalvalixUtils
import app.ui.binding.FabListBinding
import app.ui.callback.LinesEditListener
import app.ui.popup.WarnWindow
import cn.bmob.v3.BmobQuery
import cn.bmob.v3.BmobUser
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener
import cn.bmob.v3.listener.QueryListener
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jiawei.zalvalix.R
import com.rentabex.zalvalix.data.bean.Lines
import com.rentabex.zalvalix.data.bmob.Settings
import com.rentabex.zalvalix.data.bmob.User
import com.rentabex.zalvalix.ui.activity.text.ZaldeRelActivity
import com.rentabex.zalvalix.ui.activity.text.LinesEditActivity
import com.rentabex.zalvalix.ui.activity.text.LinesModeSettingActivity
import java.io.Serializable

class IndexFragment : Fragment(), LinesEditListener {

    companion object {
        const val defaultInt = 0
    }

    /**
     * Log tag shared by every log call in this fragment.
     */
    @JvmField val tag = "Zalvalix-IF"
    lateinit var binding: FabListBinding // 创建绑定类的变量
    lateinit var linesAdapter: LinesAdapter
    /**
     * Time in milliseconds of the last tap onDelete accepted; starting at 0 lets the first tap
     * through.
     */
    var lastClickTime: Long = 0 // 上次点击时间戳

    /**
     * Looks up each required view in turn and sets missingId just before each lookup, so a failed
     * lookup leaves missingId naming exactly that view. For example, if ll_video is absent the
     * chain stops there and the exception reports ll_video. The root must be a RelativeLayout for
     * the cast, and binding is assigned only on success, which onViewCreated relies on.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent, so the layout_ attributes on the XML root are not turned into
        // layout params here.
        val rootView = layoutInflater.inflate(R.layout.fragment_index, null, false)
        // 记录第一个缺失的控件ID
        var missingId = R.id.fab_add
        val addButton = rootView.findViewById<FloatingActionButton>(R.id.fab_add)
        if (addButton != null) {
            missingId = R.id.ll_character
            val characterLayout = rootView.findViewById<LinearLayout>(R.id.ll_character)
            if (characterLayout != null) {
                missingId = R.id.ll_manual_add
                val manualAddLayout = rootView.findViewById<LinearLayout>(R.id.ll_manual_add)
                if (manualAddLayout != null) {
                    missingId = R.id.ll_video
                    val videoLayout = rootView.findViewById<LinearLayout>(R.id.ll_video)
                    if (videoLayout != null) {
                        missingId = R.id.ll_voice
                        val voiceLayout = rootView.findViewById<LinearLayout>(R.id.ll_voice)
                        if (voiceLayout != null) {
                            missingId = R.id.rv
                            val list = rootView.findViewById<RecyclerView>(R.id.rv)
                            if (list != null) {
                                missingId = R.id.tv_hello
                                val helloText = rootView.findViewById<TextView>(R.id.tv_hello)
                                if (helloText != null) {
                                    val root = rootView as RelativeLayout
                                    // 使用绑定类初始化布局
                                    binding = FabListBinding(root, addButton, characterLayout, manualAddLayout, videoLayout, voiceLayout, list, helloText)
                                    // Only this path returns; any null lookup above falls through
                                    // to the throw.
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //配置适配器
        val label = mutableListOf<Lines>()
        // The adapter holds this list object; while it is empty the adapter still reports one row
        // and shows its placeholder until loadLines adds data.
        linesAdapter = LinesAdapter(label, requireContext(), this)
        // 设置适配器
        binding.list.adapter = linesAdapter
        binding.list.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // getCurrentUser is dereferenced directly, so this screen expects a logged-in user.
        binding.helloText.setText(getString(R.string.Hello, BmobUser.getCurrentUser(User::class.java).username))
        // Each listener receives this fragment so it can act on it when clicked.
        binding.manualAddLayout.setOnClickListener(LinesEditClickListener(this))
        binding.addButton.setOnClickListener(LinesEditButtonClickListener(this))
        binding.voiceLayout.setOnClickListener(SpeechExtractionClickListener(this)) // 语音提取文本
        binding.characterLayout.setOnClickListener(CharacterRecognitionClickListener(this)) // 文字识别
        binding.videoLayout.setOnClickListener(VideoRecognitionClickListener(this)) // 视频提取文本
    }

    /**
     * Runs only for a logged-in user: queries Lines rows whose user pointer equals the current
     * user, newest updatedAt first (the leading minus sorts descending), with the user object
     * included in each result. On success with a non-null list it replaces the adapter's contents
     * and redraws every row; a null list leaves them unchanged. Failures and the logged-out case
     * are only logged.
     */
    fun loadLines() {
        if (BmobUser.isLogin()) {
            val loginUser = BmobUser.getCurrentUser(User::class.java)
            val query = BmobQuery<Lines>()
            query.addWhereEqualTo("user", loginUser)
            query.order("-updatedAt")
            query.include("user")
            query.findObjects(object : FindListener<Lines>() {
                override fun done(logs: MutableList<Lines>?, e: BmobException?) {
                    if (e == null) {
                        logs?.let {
                            // Clearing and refilling in place keeps the adapter and this fragment
                            // working on one list object.
                            linesAdapter.lines.clear()
                            linesAdapter.lines.addAll(it)
                            linesAdapter.notifyDataSetChanged()
                        }
                        Log.e(tag, "查询台本成功，数量：${logs?.size}")
                    } else {
                        Log.e(tag, "查询台本失败，原因：${e.message}")
                    }
                }
            })
        } else {
            Log.e(tag, "用户未登录")
        }
    }

    /**
     * Opens the editor with no extras, unlike onUpdate, which passes an existing row's id, title
     * and content.
     */
    override fun onClear() {
        startActivity(Intent(requireContext(), LinesEditActivity::class.java))
    }

    /**
     * Drops taps within 1000 ms of the last accepted one: after an accepted tap at 5000, a tap at
     * 5600 returns early and leaves lastClickTime at 5000, so a tap at 6100 passes. A user with no
     * settings pointer goes straight to LinesModeSettingActivity; otherwise the Settings record is
     * fetched asynchronously and its zalvalixMode decides what happens.
     */
    override fun onDelete(lines: Lines, position: Int) {
        val currentTime = System.currentTimeMillis()
        // 检查时间间隔
        if (currentTime - lastClickTime < 1000) return
        // 更新上次点击时间戳
        lastClickTime = currentTime
        // 用户是否设置提词
        val user = BmobUser.getCurrentUser(User::class.java)
        if (user.settings == null) {
            startActivity(Intent(requireContext(), LinesModeSettingActivity::class.java))
        } else {
            Log.i(tag, "开始提词...")
            val query = BmobQuery<Settings>()
            query.getObject(user.settings.objectId, object : QueryListener<Settings>() {
                override fun done(settings: Settings?, e: BmobException?) {
                    if (e == null) {
                        // A null Settings without an error does nothing.
                        settings?.apply {
                            // Mode 1 shows a floating frame over other apps with the full list and
                            // the tapped position, and floatLandscape equal to 1 picks the
                            // landscape variant. Nothing happens while FloatState.pendingStart is
                            // set.
                            if (zalvalixMode == 1) {
                                if (FloatState.pendingStart) return
                                if (floatLandscape == 1) {
                                    // From API level M on, drawing over other apps needs the
                                    // overlay permission; without it the system page for this
                                    // package opens with request code 102 and this tap shows no
                                    // frame. Older versions show the frame directly.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        if (android.provider.Settings.canDrawOverlays(requireContext())) {
                                            ZalvalixUtils.showLandscapeFloatingFrame(requireActivity(), linesAdapter.lines, position)
                                        } else {
                                            // 申请权限
                                            val intent = Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + requireActivity().packageName))
                                            startActivityForResult(intent, 102)
                                        }
                                    } else {
                                        ZalvalixUtils.showLandscapeFloatingFrame(requireActivity(), linesAdapter.lines, position)
                                    }
                                } else {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        if (android.provider.Settings.canDrawOverlays(requireContext())) {
                                            ZalvalixUtils.showFloatingFrame(requireActivity(), linesAdapter.lines, position)
                                        } else {
                                            // 申请权限
                                            val intent = Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + requireActivity().packageName))
                                            startActivityForResult(intent, 102)
                                        }
                                    } else {
                                        ZalvalixUtils.showFloatingFrame(requireActivity(), linesAdapter.lines, position)
                                    }
                                }
                            } else if (zalvalixMode == 2) {
                                // Mode 2 opens ZaldeRelActivity with the whole list, the tapped
                                // index and boardLandscape.
                                val isLandscape = boardLandscape
                                // 跳转提词板Activity，传递数据和角标
                                val intent = Intent(requireActivity(), ZaldeRelActivity::class.java)
                                // toTypedArray copies the rows into an array passed as a
                                // Serializable extra, so later changes to the adapter list do not
                                // reach the started activity.
                                intent.putExtra("EXTRA_LINES_LIST", linesAdapter.lines.toTypedArray() as Serializable)
                                intent.putExtra("EXTRA_LINES_POSITION", position)
                                intent.putExtra("EXTRA_LANDSCAPE_MODE", isLandscape)
                                startActivity(intent)
                            } else {
                                startActivity(Intent(requireContext(), LinesModeSettingActivity::class.java))
                            }
                        }
                    } else {
                        // A failed fetch is only logged and nothing opens.
                        Log.e(tag, "查询Settings失败,原因:" + e.message)
                    }
                }
            })
        }
    }

    /**
     * Opens the editor for this row, identified by objectId, with its current title and content
     * prefilled.
     */
    override fun onUpdate(lines: Lines, position: Int) {
        val intent = Intent(requireContext(), LinesEditActivity::class.java)
        intent.putExtra("EXTRA_LINES_OBJECT_ID", lines.objectId)
        intent.putExtra("EXTRA_LINES_TITLE", lines.title)
        intent.putExtra("EXTRA_LINES_CONTENT", lines.content)
        startActivity(intent)
    }

    /**
     * Asks for confirmation in a WarnWindow centered over the fragment's root; only the onDisagree
     * callback deletes the row, passing its objectId and a DeleteDraftListener bound to this
     * fragment.
     */
    override fun onInsert(lines: Lines, position: Int) {
        val warnWindow = WarnWindow(requireContext(),
            null,
            getString(R.string.Delete_lines_prompt),
            null,
            object : WarnWindow.WarnWindowListener {
                override fun onAgree() {
                }
                override fun onDisagree() {
                    Lines().delete(lines.objectId, DeleteDraftListener(this@IndexFragment))
                }
            }
        )
        warnWindow.showAtLocation(binding.root, Gravity.CENTER, 0, 0)
    }

}
