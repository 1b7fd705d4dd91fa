/*
 * Shows a scrolling cue board for a list of Lines passed in through the intent, as either a
 * landscape board or a portrait board chosen by an intent extra. initContent builds the view tree
 * by hand from activity_cue_board and stores it in binding. onCreate then reads the extras, styles
 * the header, and sizes and places the chosen board from stored preferences. It also wires that
 * board's settings panel, with three seek bars and two rows of 24 color swatches, to listeners
 * that share Ref holders. The board calls back through BoardControlListener: onNext and onPrevious
 * move currentPosition and refresh the board, and onSettingsClick reveals the panel, while
 * FloatState.lastTitle tracks the current line's text.
 */
package com.rentabex.zalvalix.ui.activity.text

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import app.storage.prefs.PreferenceStore
import app.zalvalix.ui.FloatState
import app.ui.binding.HeaderBarBinding
import app.ui.binding.MainBinding
import app.ui.binding.SettingsPanelBinding
import app.ui.binding.LandscapeSettingsPanelBinding
import app.floating.popup.PopupDefaults
import app.ui.base.BindingActivity
import app.zalderel.BgColorClickListener
import app.zalderel.CloseActivityClickListener
import app.zalderel.CloseDialogClickListener
import app.zalderel.ZaldeRelColorClickListener
import app.zalderel.ZaldeRelHideClickListener
import app.zalderel.ZaldeRelOpacitySeekListener
import app.zalderel.ZaldeRelSpeedSeekListener
import app.zalderel.DismissPanelClickListener
import app.zalderel.FontColorClickListener
import app.zalderel.HideTipClickListener
import app.zalderel.LinesTextSizeSeekListener
import app.zalderel.OpacitySeekListener
import app.zalderel.ScrollSpeedSeekListener
import app.zalderel.TextColorClickListener
import app.zalderel.TextSizeSeekListener
import app.ui.callback.BoardControlListener
import com.flyco.tablayout.CommonTabLayout
import com.jiawei.zalvalix.R
import com.jw.float_dialog.CommViewPager
import com.jw.float_dialog.RotateLayout
import com.rentabex.zalvalix.data.bean.Lines
import com.rentabex.zalvalix.ui.widget.ZaldeRelLandscapeView
import com.rentabex.zalvalix.ui.widget.ZaldeRelView
import kotlin.jvm.internal.Ref

/**
 * 台本提示板，可设置提示板上的字体颜色、背景颜色、字体大小、背景透明度、滚动速度
 */
class ZaldeRelActivity : BindingActivity<MainBinding>(), BoardControlListener {

    /**
     * Shared default for the position and mode extras: 0 means the first line and the portrait
     * board.
     */
    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * The received lines in intent order. Because it is lateinit, it stays unset until onCreate
     * assigns it, and any earlier read throws.
     */
    private lateinit var linesList: List<Lines>
    /**
     * Zero-based index into linesList of the line on the board. onNext and onPrevious keep it
     * between 0 and size minus 1.
     */
    private var currentPosition: Int = DEFAULT_INT

    /**
     * Only the value 1 selects the landscape board. It is read once in onCreate and checked again
     * by every callback to pick which board and panel to touch.
     */
    private var landscapeMode: Int = DEFAULT_INT
    private val logTag = "Zalvalix-CBA"
    /**
     * Builds the content view without generated view binding. Each required child is looked up by
     * ID, and a missing one throws a NullPointerException naming the resource, so a layout edit
     * that drops or renames an ID fails here at startup. The finished MainBinding goes into
     * binding, which onCreate reads right after super.onCreate, so onCreate depends on this method
     * having run by then.
     */
    override fun initContent() {
        // Inflated without a parent; the tree is attached to the window only by setContentView at
        // the end of this method.
        val baseView = layoutInflater.inflate(R.layout.activity_cue_board, null, false)
        // Both board variants are inflated together, and onCreate makes just one of them visible
        // depending on landscapeMode.
        val zaldeRelLandscapeView =
            baseView.findViewById<ZaldeRelLandscapeView>(R.id.cue_board_landscape_view)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + baseView.resources.getResourceName(R.id.cue_board_landscape_view)
                )
        val zaldeRelView = baseView.findViewById<ZaldeRelView>(R.id.cue_board_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + baseView.resources.getResourceName(R.id.cue_board_view)
            )
        val landscapeSettingsView = baseView.findViewById<View>(R.id.rl_landscape_settings)
            ?: throw NullPointerException(
                "Missing required view with ID: " + baseView.resources.getResourceName(R.id.rl_landscape_settings)
            )

        // 横屏设置面板
        val landscapeBlankView = landscapeSettingsView.findViewById<View>(R.id.blank_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + landscapeSettingsView.resources.getResourceName(R.id.blank_view)
            )
        // The landscape and portrait panels reuse the same child IDs (blank_view, closeBtn,
        // sb_opacity and so on), so every lookup for this panel starts from landscapeSettingsView.
        // A search from baseView would return the first match in the whole tree, which could
        // belong to the other panel.
        val landscapeCloseBtn = landscapeSettingsView.findViewById<ImageView>(R.id.closeBtn)
            ?: throw NullPointerException(
                "Missing required view with ID: " + landscapeSettingsView.resources.getResourceName(R.id.closeBtn)
            )
        val landscapeIvClose = landscapeSettingsView.findViewById<ImageView>(R.id.iv_close)
            ?: throw NullPointerException(
                "Missing required view with ID: " + landscapeSettingsView.resources.getResourceName(R.id.iv_close)
            )
        val landscapeBackgroundColors =
            landscapeSettingsView.findViewById<LinearLayout>(R.id.ll_background_colors)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + landscapeSettingsView.resources.getResourceName(R.id.ll_background_colors)
                )
        val landscapeTextColors = landscapeSettingsView.findViewById<LinearLayout>(R.id.ll_text_colors)
            ?: throw NullPointerException(
                "Missing required view with ID: " + landscapeSettingsView.resources.getResourceName(R.id.ll_text_colors)
            )
        val landscapeContent = landscapeSettingsView.findViewById<RelativeLayout>(R.id.rl_content)
            ?: throw NullPointerException(
                "Missing required view with ID: " + landscapeSettingsView.resources.getResourceName(R.id.rl_content)
            )
        // The landscape panel root must be a RotateLayout, or this cast throws. It is passed twice
        // to LandscapeSettingsPanelBinding, once as the root and once as a field.
        val rotateLayout = landscapeSettingsView as RotateLayout
        val landscapeRoot = landscapeSettingsView.findViewById<RelativeLayout>(R.id.rv_root)
            ?: throw NullPointerException(
                "Missing required view with ID: " + landscapeSettingsView.resources.getResourceName(R.id.rv_root)
            )
        val landscapeOpacityBar = landscapeSettingsView.findViewById<SeekBar>(R.id.sb_opacity)
            ?: throw NullPointerException(
                "Missing required view with ID: " + landscapeSettingsView.resources.getResourceName(R.id.sb_opacity)
            )
        val landscapeScrollSpeedBar = landscapeSettingsView.findViewById<SeekBar>(R.id.sb_scroll_speed)
            ?: throw NullPointerException(
                "Missing required view with ID: " + landscapeSettingsView.resources.getResourceName(R.id.sb_scroll_speed)
            )
        val landscapeTextSizeBar = landscapeSettingsView.findViewById<SeekBar>(R.id.sb_text_size)
            ?: throw NullPointerException(
                "Missing required view with ID: " + landscapeSettingsView.resources.getResourceName(R.id.sb_text_size)
            )
        val landscapeTabLayout = landscapeSettingsView.findViewById<CommonTabLayout>(R.id.tabLayout)
            ?: throw NullPointerException(
                "Missing required view with ID: " + landscapeSettingsView.resources.getResourceName(R.id.tabLayout)
            )
        val landscapeTitle = landscapeSettingsView.findViewById<TextView>(R.id.tv_title)
            ?: throw NullPointerException(
                "Missing required view with ID: " + landscapeSettingsView.resources.getResourceName(R.id.tv_title)
            )
        val landscapeViewPager = landscapeSettingsView.findViewById<CommViewPager>(R.id.viewPager)
            ?: throw NullPointerException(
                "Missing required view with ID: " + landscapeSettingsView.resources.getResourceName(R.id.viewPager)
            )
        // The arguments are positional and must match the binding's constructor order. Several
        // share a view type, so a swap still compiles but wires the wrong view.
        val landscapeSettings = LandscapeSettingsPanelBinding(
            rotateLayout,
            landscapeBlankView,
            landscapeCloseBtn,
            landscapeIvClose,
            landscapeBackgroundColors,
            landscapeTextColors,
            landscapeContent,
            rotateLayout,
            landscapeRoot,
            landscapeOpacityBar,
            landscapeScrollSpeedBar,
            landscapeTextSizeBar,
            landscapeTabLayout,
            landscapeTitle,
            landscapeViewPager
        )

        // 竖屏设置面板
        val settingsView = baseView.findViewById<View>(R.id.rl_settings)
            ?: throw NullPointerException(
                "Missing required view with ID: " + baseView.resources.getResourceName(R.id.rl_settings)
            )
        // Looked up under settingsView for the same reason as the landscape panel: the child IDs
        // repeat between the two panels.
        val blankView = settingsView.findViewById<View>(R.id.blank_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + settingsView.resources.getResourceName(R.id.blank_view)
            )
        val closeBtn = settingsView.findViewById<ImageView>(R.id.closeBtn)
            ?: throw NullPointerException(
                "Missing required view with ID: " + settingsView.resources.getResourceName(R.id.closeBtn)
            )
        val ivClose = settingsView.findViewById<ImageView>(R.id.iv_close)
            ?: throw NullPointerException(
                "Missing required view with ID: " + settingsView.resources.getResourceName(R.id.iv_close)
            )
        val backgroundColors = settingsView.findViewById<LinearLayout>(R.id.ll_background_colors)
            ?: throw NullPointerException(
                "Missing required view with ID: " + settingsView.resources.getResourceName(R.id.ll_background_colors)
            )
        val textColors = settingsView.findViewById<LinearLayout>(R.id.ll_text_colors)
            ?: throw NullPointerException(
                "Missing required view with ID: " + settingsView.resources.getResourceName(R.id.ll_text_colors)
            )
        val content = settingsView.findViewById<RelativeLayout>(R.id.rl_content)
            ?: throw NullPointerException(
                "Missing required view with ID: " + settingsView.resources.getResourceName(R.id.rl_content)
            )
        // The portrait panel root must be a RelativeLayout, or this cast throws. Like
        // rotateLayout, it is passed twice to SettingsPanelBinding, once as the root and once as a
        // field.
        val settingsLayout = settingsView as RelativeLayout
        val opacityBar = settingsView.findViewById<SeekBar>(R.id.sb_opacity)
            ?: throw NullPointerException(
                "Missing required view with ID: " + settingsView.resources.getResourceName(R.id.sb_opacity)
            )
        val scrollSpeedBar = settingsView.findViewById<SeekBar>(R.id.sb_scroll_speed)
            ?: throw NullPointerException(
                "Missing required view with ID: " + settingsView.resources.getResourceName(R.id.sb_scroll_speed)
            )
        val textSizeBar = settingsView.findViewById<SeekBar>(R.id.sb_text_size)
            ?: throw NullPointerException(
                "Missing required view with ID: " + settingsView.resources.getResourceName(R.id.sb_text_size)
            )
        val tabLayout = settingsView.findViewById<CommonTabLayout>(R.id.tabLayout)
            ?: throw NullPointerException(
                "Missing required view with ID: " + settingsView.resources.getResourceName(R.id.tabLayout)
            )
        val title = settingsView.findViewById<TextView>(R.id.tv_title)
            ?: throw NullPointerException(
                "Missing required view with ID: " + settingsView.resources.getResourceName(R.id.tv_title)
            )
        val viewPager = settingsView.findViewById<CommViewPager>(R.id.viewPager)
            ?: throw NullPointerException(
                "Missing required view with ID: " + settingsView.resources.getResourceName(R.id.viewPager)
            )
        // Uses the same positional wiring as the landscape binding, one argument shorter because
        // this panel has no rv_root child.
        val settings = SettingsPanelBinding(
            settingsLayout,
            blankView,
            closeBtn,
            ivClose,
            backgroundColors,
            textColors,
            content,
            settingsLayout,
            opacityBar,
            scrollSpeedBar,
            textSizeBar,
            tabLayout,
            title,
            viewPager
        )

        val toolbarView = baseView.findViewById<View>(R.id.toolbar)
            ?: throw NullPointerException(
                "Missing required view with ID: " + baseView.resources.getResourceName(R.id.toolbar)
            )
        // The header bar is built with its binding's bind, unlike the two panels, which are
        // assembled field by field above.
        val toolbar = HeaderBarBinding.bind(toolbarView)
        // baseView itself must be a RelativeLayout; it becomes both the window content and the
        // MainBinding root.
        val rootLayout = baseView as RelativeLayout
        val mainBinding = MainBinding(
            rootLayout,
            zaldeRelLandscapeView,
            zaldeRelView,
            landscapeSettings,
            settings,
            toolbar
        )
        setContentView(rootLayout)
        binding = mainBinding
    }

    /**
     * Reads the intent extras, fills in the header bar, then sets up exactly one board and its
     * panel: landscapeMode 1 uses zaldeRelLandscapeView with binding.controls, and any other value
     * uses zaldeRelView with binding.settingsPanel. Both branches follow the same order: show the
     * board, set its text and index, size and place it, then load each stored setting into its
     * seek bar and the board before attaching that control's listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // EXTRA_LINES_LIST must hold an array of Lines. If the extra is missing or of another
        // type, this cast throws and the activity does not start.
        val serializableExtra = intent.getSerializableExtra("EXTRA_LINES_LIST") as Array<Lines>
        linesList = serializableExtra.toList()
        linesList.forEach { Log.i(logTag, "接收到台本列表：${it.content}") }
        // The index must lie within linesList, because linesList[currentPosition] below throws on
        // an empty list or on an index past the end.
        currentPosition =
            intent.getIntExtra("EXTRA_LINES_POSITION", DEFAULT_INT) // 默认是0

        // Only the value 1 is ever tested in this class, so any value other than 1 gives the
        // portrait board.
        landscapeMode = intent.getIntExtra("EXTRA_LANDSCAPE_MODE", DEFAULT_INT) //0：竖屏，1：横屏
        // 状态栏背景设为黑色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // statusBarColor is drawn only because the flag added above lets the window draw system
        // bar backgrounds.
        window.statusBarColor = resources.getColor(R.color.black)
        binding.headerBar.header.setBackgroundColor(resources.getColor(R.color.black))
        binding.headerBar.backIcon.setImageResource(R.drawable.icon_back_white)
        // The back icon closes the activity through CloseActivityClickListener, which receives
        // this activity.
        binding.headerBar.backIcon.setOnClickListener(CloseActivityClickListener(this))
        binding.headerBar.titleText.text = getString(R.string.Cue_board)
        binding.headerBar.titleText.setTextColor(resources.getColor(R.color.white))

        if (landscapeMode == 1) {
            binding.zaldeRelLandscapeView.visibility = View.VISIBLE
            // The landscape panel's content is stretched to the full window width in pixels, read
            // from the default display's metrics.
            val layoutParams =
                binding.controls.content.layoutParams as RelativeLayout.LayoutParams
            // 获取窗口的宽度
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            val widthPixels = metrics.widthPixels
            layoutParams.width = widthPixels
            binding.controls.content.layoutParams = layoutParams
            // FloatState.lastTitle is a holder outside this activity. It is set to the current
            // line before the board is filled, and onNext and onPrevious keep it in step with
            // currentPosition.
            FloatState.lastTitle = linesList[currentPosition].content
            binding.zaldeRelLandscapeView.setZaldeRelViewListener(this)
            // updateIndex gets the zero-based position and the list size; for example, the first
            // of 5 lines passes (0, 5).
            binding.zaldeRelLandscapeView.updateIndex(currentPosition, linesList.size)
            // The board text is two newlines, the line's content and a fixed suffix. onNext and
            // onPrevious build it the same way, so all three must change together.
            binding.zaldeRelLandscapeView.setContent("\n\n${FloatState.lastTitle}" + "(完)")

            val layoutParam =
                binding.zaldeRelLandscapeView.layoutParams as LinearLayout.LayoutParams
            val displaysMetrics = resources.displayMetrics
            // Stored frame sizes win. Without them, the landscape board takes 80% of the screen
            // height and 40% of its width: a 1080 x 2340 pixel display gives height 1872 and width
            // 432, with toInt dropping any fraction.
            layoutParam.height = PreferenceStore.getInt(
                "LANDSCAPE_FLOATING_BOARD_SETTINGS_FRAME_HEIGHT",
                (displaysMetrics.heightPixels * 0.8).toInt()
            )
            layoutParam.width = PreferenceStore.getInt(
                "LANDSCAPE_FLOATING_BOARD_SETTINGS_FRAME_WIDTH",
                (displaysMetrics.widthPixels * 0.4).toInt()
            )
            layoutParam.leftMargin = PreferenceStore.getInt("LANDSCAPE_FLOATING_BOARD_SETTINGS_FRAME_X", 0)
            // A negative stored Y is clamped to 0, so the board's top edge never sits above its
            // parent.
            layoutParam.topMargin = maxOf(
                0,
                PreferenceStore.getInt("LANDSCAPE_FLOATING_BOARD_SETTINGS_FRAME_Y", 0)
            )
            binding.zaldeRelLandscapeView.layoutParams = layoutParam
            // A tap on the blank area goes through DismissPanelClickListener and a tap on the
            // close button through CloseDialogClickListener. onSettingsClick is what shows the
            // panel again.
            binding.controls.blankView.setOnClickListener(DismissPanelClickListener(this))

            binding.controls.closeButton.setOnClickListener(CloseDialogClickListener(this))
            // Ref.FloatRef is a mutable box shared by reference. The seek listener gets this same
            // object, so any value it writes into element is visible through tempSize without an
            // activity field.
            val tempSize = Ref.FloatRef()
            tempSize.element = PreferenceStore.getFloat(
                "FLOATING_FRAME_SETTINGS_TEXT_SIZE",
                PopupDefaults.defaultTextSize
            )
            val tvContentTemp = binding.zaldeRelLandscapeView.tvContent

            // The seek bar progress is the text size minus 10, so a stored size of 24 shows as
            // progress 14.
            binding.controls.textSizeSeekBar.progress = tempSize.element.toInt() - 10
            // The text view gets the stored size directly, and only the seek bar sees the offset
            // value. For example, a size of 16.7 shows progress 6 after toInt truncates it to 16.
            tvContentTemp.textSize = tempSize.element
            binding.controls.textSizeSeekBar.setOnSeekBarChangeListener(
                LinesTextSizeSeekListener(tempSize, tvContentTemp)
            )

            val tempAlpha = Ref.IntRef()
            tempAlpha.element = PreferenceStore.getInt(
                "FLOATING_FRAME_SETTINGS_OPACITY",
                PopupDefaults.defaultOpacity
            )
            binding.controls.opacitySeekBar.progress = tempAlpha.element
            // The stored opacity is treated as a percentage and scaled to a 0 to 255 alpha. A
            // value of 50 gives 50 / 100f * 255 = 127.5, which truncates to 127, and 100 gives
            // 255.
            binding.zaldeRelLandscapeView.setBgAlpha((tempAlpha.element / 100f * 255).toInt())
            // Unlike the text size listener, the opacity and scroll speed listeners receive the
            // activity rather than a view.
            binding.controls.opacitySeekBar.setOnSeekBarChangeListener(
                OpacitySeekListener(tempAlpha, this)
            )

            val tempScroll = Ref.IntRef()
            tempScroll.element = PreferenceStore.getInt(
                "FLOATING_FRAME_SETTINGS_SCROLL_SPEED",
                PopupDefaults.defaultScrollSpeed
            )
            // The board is given the stored value before
            // the listener is attached.
            binding.controls.scrollSpeedSeekBar.progress = tempScroll.element
            binding.zaldeRelLandscapeView.setScrollSpeed(tempScroll.element)
            binding.controls.scrollSpeedSeekBar.setOnSeekBarChangeListener(
                ScrollSpeedSeekListener(tempScroll, this)
            )

            // Both swatch rows are built from the same 24 color resource IDs. They are kept in one
            // list that every swatch listener receives together with its own index.
            val colorList = mutableListOf<Int>()


            val colors = listOf(
                R.color.c_1,
                R.color.c_2,
                R.color.c_3,
                R.color.c_4,
                R.color.c_5,
                R.color.c_6,
                R.color.c_7,
                R.color.c_8,
                R.color.c_9,
                R.color.c_10,
                R.color.c_11,
                R.color.c_12,
                R.color.c_13,
                R.color.c_14,
                R.color.c_15,
                R.color.c_16,
                R.color.c_17,
                R.color.c_18,
                R.color.c_19,
                R.color.c_20,
                R.color.c_21,
                R.color.c_22,
                R.color.c_23,
                R.color.c_24,
            )
            colorList.addAll(colors)


            ////////////   控件的字体的颜色
            val textColor = Ref.IntRef()
            // The default here is a color resource ID, the same kind of value as the entries of
            // colorList, not a resolved color.
            textColor.element = PreferenceStore.getInt("FLOATING_FRAME_SETTINGS_TEXT_COLOR", R.color.white)


            ////////////   控件的背景的颜色
            val panelColor = Ref.IntRef()
            // Shared with every background swatch listener below, just as textColor is shared with
            // every text swatch listener.
            panelColor.element = PreferenceStore.getInt("FLOATING_FRAME_SETTINGS_BACKGROUND_COLOR", R.color.black)

            for (i in colorList.indices) {
                // With attachToRoot true, each inflated swatch is appended to textColors and then
                // fetched back by getChildAt(i). This pairs swatch i with color i only if the
                // container starts with no children and each inflation adds exactly one.
                LayoutInflater.from(this).inflate(R.layout.item_color_blank, binding.controls.textColors, true)
                // resources.getColor turns the resource ID into a displayable color for the
                // swatch, while the listener still works from the ID list and the index.
                binding.controls.textColors.getChildAt(i)
                    .setBackgroundColor(resources.getColor(colorList[i]))
                // Each text swatch listener gets the shared textColor box, the color list, its
                // index, the board's text view and the activity.
                binding.controls.textColors.getChildAt(i).setOnClickListener(
                    TextColorClickListener(
                        textColor,
                        colorList,
                        i,
                        tvContentTemp,
                        this
                    )
                )
            }
            // These swatches set the board background color.
            for (i in colorList.indices) {
                // Follows the same pairing rule as the text row, applied to backgroundColors.
                // These listeners get the activity but no view.
                LayoutInflater.from(this).inflate(R.layout.item_color_blank, binding.controls.backgroundColors, true)
                binding.controls.backgroundColors.getChildAt(i)
                    .setBackgroundColor(resources.getColor(colorList[i]))
                binding.controls.backgroundColors.getChildAt(i).setOnClickListener(
                    ZaldeRelColorClickListener(panelColor, colorList, i, this)
                )
            }
        } else {
            // The portrait branch repeats the landscape setup against zaldeRelView and
            // binding.settingsPanel, with its own frame preference keys and listener classes. The
            // text size, opacity, scroll speed and color keys are shared with landscape.
            binding.zaldeRelView.visibility = View.VISIBLE

            FloatState.lastTitle = linesList[currentPosition].content
            binding.zaldeRelView.setZaldeRelViewListener(this)
            binding.zaldeRelView.updateIndex(currentPosition, linesList.size)
            binding.zaldeRelView.setContent("\n\n${FloatState.lastTitle}" + "(完)")

            val layoutParam =
                binding.zaldeRelView.layoutParams as LinearLayout.LayoutParams
            val displaysMetrics = resources.displayMetrics
            // The defaults are the reverse of landscape: 80% of screen width and 40% of height, so
            // a 1080 x 2340 display gives 864 by 936 pixels.
            layoutParam.width = PreferenceStore.getInt(
                "CUE_BOARD_SETTINGS_FRAME_WIDTH",
                (displaysMetrics.widthPixels * 0.8).toInt()
            )
            layoutParam.height = PreferenceStore.getInt(
                "CUE_BOARD_SETTINGS_FRAME_HEIGHT",
                (displaysMetrics.heightPixels * 0.4).toInt()
            )
            layoutParam.leftMargin = PreferenceStore.getInt("CUE_BOARD_SETTINGS_FRAME_X", 0)
            // Without a stored Y, the board starts just below the status bar at
            // FloatState.getStatusBarHeight. A stored negative Y is still clamped to 0.
            layoutParam.topMargin = maxOf(
                0,
                PreferenceStore.getInt(
                    "CUE_BOARD_SETTINGS_FRAME_Y",
                    FloatState.getStatusBarHeight(this)
                )
            )
            binding.zaldeRelView.layoutParams = layoutParam

            // Here the blank area uses HideTipClickListener and the close button uses
            // ZaldeRelHideClickListener, in place of the dismiss handlers of the landscape branch.
            binding.settingsPanel.blankView.setOnClickListener(HideTipClickListener(this))
            binding.settingsPanel.closeButton.setOnClickListener(ZaldeRelHideClickListener(this))

            // tempSpacing holds the stored text size, read from the same key as in the landscape
            // branch, and it is shared with TextSizeSeekListener.
            val tempSpacing = Ref.FloatRef()
            tempSpacing.element = PreferenceStore.getFloat(
                "FLOATING_FRAME_SETTINGS_TEXT_SIZE",
                PopupDefaults.defaultTextSize
            )
            val tvContentTemp = binding.zaldeRelView.tvContent

            // Uses the same offset as landscape: the progress is the truncated size minus 10.
            binding.settingsPanel.textSizeSeekBar.progress = tempSpacing.element.toInt() - 10
            tvContentTemp.textSize = tempSpacing.element
            binding.settingsPanel.textSizeSeekBar.setOnSeekBarChangeListener(
                TextSizeSeekListener(tempSpacing, tvContentTemp)
            )

            val tempAlpha = Ref.IntRef()
            tempAlpha.element = PreferenceStore.getInt(
                "FLOATING_FRAME_SETTINGS_OPACITY",
                PopupDefaults.defaultOpacity
            )
            binding.settingsPanel.opacitySeekBar.progress = tempAlpha.element
            binding.zaldeRelView.setBgAlpha((tempAlpha.element / 100f * 255).toInt())
            binding.settingsPanel.opacitySeekBar.setOnSeekBarChangeListener(
                ZaldeRelOpacitySeekListener(tempAlpha, this)
            )

            val tempScroll = Ref.IntRef()
            tempScroll.element = PreferenceStore.getInt(
                "FLOATING_FRAME_SETTINGS_SCROLL_SPEED",
                PopupDefaults.defaultScrollSpeed
            )
            binding.settingsPanel.scrollSpeedSeekBar.progress = tempScroll.element
            binding.zaldeRelView.setScrollSpeed(tempScroll.element)
            binding.settingsPanel.scrollSpeedSeekBar.setOnSeekBarChangeListener(
                ZaldeRelSpeedSeekListener(tempScroll, this)
            )

            val colorList = mutableListOf<Int>()


            val colors = listOf(
                R.color.c_1,
                R.color.c_2,
                R.color.c_3,
                R.color.c_4,
                R.color.c_5,
                R.color.c_6,
                R.color.c_7,
                R.color.c_8,
                R.color.c_9,
                R.color.c_10,
                R.color.c_11,
                R.color.c_12,
                R.color.c_13,
                R.color.c_14,
                R.color.c_15,
                R.color.c_16,
                R.color.c_17,
                R.color.c_18,
                R.color.c_19,
                R.color.c_20,
                R.color.c_21,
                R.color.c_22,
                R.color.c_23,
                R.color.c_24,
            )
            colorList.addAll(colors)


            ////////////   控件的字体的颜色
            val textColor = Ref.IntRef()
            textColor.element = PreferenceStore.getInt("FLOATING_FRAME_SETTINGS_TEXT_COLOR", R.color.white)


            ////////////   控件的背景的颜色
            val panelColor = Ref.IntRef()
            panelColor.element = PreferenceStore.getInt("FLOATING_FRAME_SETTINGS_BACKGROUND_COLOR", R.color.black)

            for (i in colorList.indices) {
                // Same one-child-per-inflation pairing as the landscape rows, here on
                // settingsPanel.textColors.
                LayoutInflater.from(this).inflate(R.layout.item_color_blank, binding.settingsPanel.textColors, true)
                binding.settingsPanel.textColors.getChildAt(i)
                    .setBackgroundColor(resources.getColor(colorList[i]))
                binding.settingsPanel.textColors.getChildAt(i).setOnClickListener(
                    FontColorClickListener(
                        textColor,
                        colorList,
                        i,
                        tvContentTemp,
                        this
                    )
                )
            }
            for (i in colorList.indices) {
                LayoutInflater.from(this).inflate(R.layout.item_color_blank, binding.settingsPanel.backgroundColors, true)
                binding.settingsPanel.backgroundColors.getChildAt(i)
                    .setBackgroundColor(resources.getColor(colorList[i]))
                binding.settingsPanel.backgroundColors.getChildAt(i).setOnClickListener(
                    BgColorClickListener(panelColor, colorList, i, this)
                )
            }
        }
    }

    /**
     * Moves to the following line unless the board already shows the last one; with 3 lines,
     * position 2 returns unchanged. On a move it updates currentPosition, then
     * FloatState.lastTitle, then the visible board's text and index.
     */
    override fun onNext() {
        if (currentPosition == linesList.size - 1) return
        currentPosition++
        FloatState.lastTitle = linesList[currentPosition].content
        if (landscapeMode == 1) {
            binding.zaldeRelLandscapeView.setContent("\n\n${FloatState.lastTitle}" + "(完)")
            binding.zaldeRelLandscapeView.updateIndex(currentPosition, linesList.size)
        } else {
            binding.zaldeRelView.setContent("\n\n${FloatState.lastTitle}" + "(完)")
            binding.zaldeRelView.updateIndex(currentPosition, linesList.size)
        }
    }

    /**
     * Only makes the panel for the current mode visible. The dismiss and close listeners wired in
     * onCreate are what hide it.
     */
    override fun onSettingsClick() {
        if (landscapeMode == 1) {
            binding.controls.rotateLayout.visibility = View.VISIBLE
        } else {
            binding.settingsPanel.panel.visibility = View.VISIBLE
        }
    }

    /**
     * Mirror of onNext: at position 0 it returns, and otherwise it steps back one line and
     * refreshes the same state in the same order.
     */
    override fun onPrevious() {
        if (currentPosition == 0) return
        currentPosition--
        FloatState.lastTitle = linesList[currentPosition].content
        if (landscapeMode == 1) {
            binding.zaldeRelLandscapeView.setContent("\n\n${FloatState.lastTitle}" + "(完)")
            binding.zaldeRelLandscapeView.updateIndex(currentPosition, linesList.size)
        } else {
            binding.zaldeRelView.setContent("\n\n${FloatState.lastTitle}" + "(完)")
            binding.zaldeRelView.updateIndex(currentPosition, linesList.size)
        }
    }
}
