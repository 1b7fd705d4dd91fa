/*
 * Adapts a mutable list of Lines to a RecyclerView, showing one placeholder row when the list is
 * empty and otherwise one row per item. onCreateViewHolder builds the view bindings by hand for
 * the two row types, and onBindViewHolder fills a row and attaches click listeners that receive
 * this adapter, the item and its bound position. The list is a public var, so its owner can refill
 * it and then call a notify method; listener is kept as a public field next to it.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.lines.adapter.AddLinesClickListener
import app.lines.adapter.LinesClickListener
import app.lines.adapter.LinesDeleteClickListener
import app.lines.adapter.LinesEditClickListener
import app.zalvalix.ui.ZalvalixUtils
import app.ui.binding.SimpleItemBinding
import app.ui.binding.TextItemBinding
import app.ui.callback.LinesEditListener
import com.jiawei.zalvalix.R
import com.rentabex.zalvalix.data.bean.Lines

class LinesAdapter(var lines: MutableList<Lines>, val context: Context, @JvmField val listener: LinesEditListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_EMPTY = 1
    }

    /**
     * Differs from VIEW_TYPE_EMPTY so getItemViewType and onCreateViewHolder can tell the two row
     * layouts apart.
     */
    private val viewTypeLine = 2

    class LineViewHolder(val binding: TextItemBinding) : RecyclerView.ViewHolder(binding.root)

    class EmptyViewHolder(val binding: SimpleItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LineViewHolder) {
            // Shadows the list property with the single row at this position; only item holders
            // reach this branch, so the list is non-empty here.
            val lines = lines[position]
            val binding = holder.binding
            //数量
            binding.countText.text = context.getString(R.string.Establish_lines_count, lines.createdAt, "${lines.linesCount}")
            //正文
            binding.contentText.text = lines.content
            //标题
            binding.titleText.text = lines.title

            // 设置命令监听
            binding.startButton.setOnClickListener(LinesClickListener(this, lines, position)) // 开始提词
            // The position is captured when the row is bound, so each listener keeps that value
            // until the row is bound again.
            binding.deleteText.setOnClickListener(LinesDeleteClickListener(this, lines, position)) // 删除
            binding.contentLayout.setOnClickListener(LinesEditClickListener(this, lines, position))

            // 设置 margin
            val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
            // Holders are recycled, so the margin is set on every bind: the last row gets 50 dp of
            // space below it and every other row is reset to 0, which clears a margin left over
            // from an earlier last position. With three items only position 2 gets the 50 dp.
            if (position == itemCount - 1) {
                layoutParams.bottomMargin = ZalvalixUtils.dpToPx(context, 50)
            } else {
                layoutParams.bottomMargin = ZalvalixUtils.dpToPx(context, 0)
            }
            holder.itemView.layoutParams = layoutParams

        } else if (holder is EmptyViewHolder) {
            // The placeholder's whole root is clickable and hands this adapter to
            // AddLinesClickListener.
            holder.binding.root.setOnClickListener(AddLinesClickListener(this)) // 添加
        }
    }

    /**
     * Empty rows need tv_add_lines inside item_text_empty; item rows walk the same missingId chain
     * as IndexFragment, so the thrown message names the first absent view. Both layout roots must
     * be RelativeLayout for the casts.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_EMPTY) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_text_empty, parent, false)
            val addLinesText = view.findViewById<TextView>(R.id.tv_add_lines)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_add_lines))
            return EmptyViewHolder(SimpleItemBinding(view as RelativeLayout, addLinesText))
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_line, parent, false)
        // 记录第一个缺失的控件ID
        var missingId = R.id.click_start_btn
        val startButton = view.findViewById<TextView>(R.id.click_start_btn)
        if (startButton != null) {
            missingId = R.id.delete_tv
            val deleteText = view.findViewById<TextView>(R.id.delete_tv)
            if (deleteText != null) {
                missingId = R.id.lines_count_tv
                val countText = view.findViewById<TextView>(R.id.lines_count_tv)
                if (countText != null) {
                    missingId = R.id.ll_content
                    val contentLayout = view.findViewById<LinearLayout>(R.id.ll_content)
                    if (contentLayout != null) {
                        missingId = R.id.tv_content
                        val contentText = view.findViewById<TextView>(R.id.tv_content)
                        if (contentText != null) {
                            missingId = R.id.tv_title
                            val titleText = view.findViewById<TextView>(R.id.tv_title)
                            if (titleText != null) {
                                return LineViewHolder(TextItemBinding(view as RelativeLayout, startButton, deleteText, countText, contentLayout, contentText, titleText))
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun getItemCount(): Int {
        // Never returns 0: an empty list still yields one row, the placeholder.
        return if (lines.size < 1){
            1
        }else{
            lines.size
        }
    }

    /**
     * The type depends only on whether the list is empty, not on position; with an empty list the
     * single row at position 0 is the placeholder.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            lines.size == 0 -> {
                VIEW_TYPE_EMPTY
            }
            else -> {
                viewTypeLine
            }
        }
    }

}
