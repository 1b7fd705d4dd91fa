/*
 * Inflates the home screen, wires its three tappable sections to click listeners that each receive
 * this fragment, and pushes the top layout down by the status bar height so its content starts
 * below the bar.
 */
package app.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.jiawei.zalvalix.R

class HomeFragment : Fragment() {

    companion object {
        const val defaultInt = 0
    }

    lateinit var startZalvalixLayout : RelativeLayout // 开启提词
    lateinit var topLayout : LinearLayout // 顶部布局

    /**
     * Runs after onCreateView has returned the inflated fragment_home view, so every findViewById
     * here searches that layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        startZalvalixLayout = view.findViewById(R.id.start_zalvalix) // 开启提词
        startZalvalixLayout.setOnClickListener(TextListClickListener(this)) // 命令监听点击提词板块

        view.findViewById<RelativeLayout>(R.id.rl_text_list).setOnClickListener(TextListEditClickListener(this)) // 命令监听点击文本列表板块
        view.findViewById<RelativeLayout>(R.id.rl_speech_recognition).setOnClickListener(SpeechRecognitionClickListener(this)) // 命令监听点击语音识别板块

        topLayout = view.findViewById(R.id.top_layout) // 顶部布局

        // 获取状态栏高度的资源ID
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the platform has no status_bar_height dimension, and the
        // margin then falls back to defaultInt, leaving the top layout flush with the window top.
        val topMargin = if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            defaultInt
        }
        // 设置顶部外边距
        val layoutParams = topLayout.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = topMargin
        // The params were cast to LinearLayout.LayoutParams, so top_layout must sit inside a
        // LinearLayout; assigning them back makes the view lay out again with the new margin.
        topLayout.layoutParams = layoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

}
