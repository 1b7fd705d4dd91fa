/*
 * Full-screen download prompt built from the window_download layout. The constructor looks up each
 * required view, wraps them in a ProgressRowBinding, fills or hides the title and content, and
 * wires both buttons to one DownloadWindowListener. Later setProgress calls drive the status row,
 * percentage text and progress bar through that same binding. binding is assigned only by the
 * constructor, so setProgress relies on a fully built window.
 */
package app.ui.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.binding.ProgressRowBinding;

import com.jiawei.zalvalix.R;

public class DownloadWindow extends PopupWindow {

    /**
     * Holds every view of the prompt; the constructor sets it and setProgress and the button setup
     * read it.
     */
    public ProgressRowBinding binding;

    /**
     * Shows the status row only while downloading, but always updates text and bar, so a call with
     * isDownloading false still writes the values into the hidden row. Example: progress 42 shows
     * "42%" and sets the bar's progress to 42.
     */
    public void setProgress(boolean isDownloading, int progress, String statusText) {
        if (isDownloading) {
            binding.container.setVisibility(View.VISIBLE);
        } else {
            binding.container.setVisibility(View.GONE);
        }

        binding.progressText.setText(String.format("%s", progress) + "%");
        // statusText is shown as passed; null shows as empty.
        binding.statusText.setText(statusText);
        binding.progress.setProgress(progress);
    }

    /**
     * Download prompt. actionButton cancels without dismissing; confirmButton confirms and
     * dismisses. isSilent hides the confirm button and its divider, leaving cancel only.
     */
    public DownloadWindow(Context context, String title, String content, boolean isSilent,
                          final DownloadWindowListener listener) {
        // MATCH_PARENT for both sizes makes the popup fill the window it is shown over.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.window_download, null, false);
        // id always holds the ID being looked up, so when a lookup returns null the chain stops
        // and the exception below names exactly that view.
        int id = R.id.agree_btn;
        TextView agreeBtn = view.findViewById(id);
        if (agreeBtn != null) {
            id = R.id.do_not_agree_btn;
            TextView doNotAgreeBtn = view.findViewById(id);
            if (doNotAgreeBtn != null) {
                id = R.id.ll_status;
                LinearLayout container = view.findViewById(id);
                if (container != null) {
                    id = R.id.pb_progress;
                    ProgressBar pbProgress = view.findViewById(id);
                    if (pbProgress != null) {
                        // The layout root must be a RelativeLayout, otherwise this cast throws
                        // ClassCastException.
                        RelativeLayout relativeLayout = (RelativeLayout) view;
                        id = R.id.tv_content;
                        TextView tvContent = view.findViewById(id);
                        if (tvContent != null) {
                            id = R.id.tv_progress;
                            TextView tvProgress = view.findViewById(id);
                            if (tvProgress != null) {
                                id = R.id.tv_status;
                                TextView tvStatus = view.findViewById(id);
                                if (tvStatus != null) {
                                    id = R.id.tv_title;
                                    TextView tvTitle = view.findViewById(id);
                                    if (tvTitle != null) {
                                        id = R.id.view_line;
                                        View viewLine = view.findViewById(id);
                                        if (viewLine != null) {
                                            // binding is assigned before any other setup, so every
                                            // later step and setProgress reach the views through
                                            // it.
                                            this.binding = new ProgressRowBinding(relativeLayout, agreeBtn, doNotAgreeBtn, container, pbProgress, relativeLayout, tvContent, tvProgress, tvStatus, tvTitle, viewLine);
                                            setContentView(relativeLayout);
                                            // Not focusable: the popup does not take key input, so
                                            // keys such as back go to the window beneath.
                                            setFocusable(false);
                                            // Gives the popup a blank background; with outside
                                            // touch turned off next, taps outside it do not
                                            // dismiss it.
                                            setBackgroundDrawable(new BitmapDrawable());
                                            setOutsideTouchable(false);

                                            // 标题文字的显示及数值设置
                                            if (TextUtils.isEmpty(title)) {
                                                // A null or empty title hides the title view
                                                // entirely instead of leaving a blank line.
                                                this.binding.titleText.setVisibility(View.GONE);
                                            } else {
                                                this.binding.titleText.setVisibility(View.VISIBLE);
                                                this.binding.titleText.setText(title);
                                            }

                                            // 内容文字的显示及数值设置
                                            if (!TextUtils.isEmpty(content)) {
                                                // Content follows the same rule: null or empty hides
                                                // the view, anything else is shown as given.
                                                this.binding.contentText.setText(content);
                                                this.binding.contentText.setVisibility(View.VISIBLE);
                                            } else {
                                                this.binding.contentText.setVisibility(View.GONE);
                                            }

                                            // isSilent为true时，confirmButton按钮及divider隐藏
                                            TextView confirmButton = this.binding.confirmButton;
                                            View divider = this.binding.divider;
                                            if (isSilent) {
                                                // Example: isSilent true leaves only actionButton on
                                                // screen, so the user can cancel but not confirm.
                                                confirmButton.setVisibility(View.GONE);
                                                divider.setVisibility(View.GONE);
                                            } else {
                                                confirmButton.setVisibility(View.VISIBLE);
                                                divider.setVisibility(View.VISIBLE);
                                            }

                                            // 按钮的点击事件，回调到DownloadWindowListener中
                                            this.binding.actionButton.setOnClickListener(new DownloadCancelListener(listener));
                                            // Both buttons report to the same listener; after
                                            // onCancel the prompt keeps showing unless the
                                            // listener dismisses it.
                                            this.binding.confirmButton.setOnClickListener(new DismissThenConfirmListener(this, listener));
                                            // Returning here skips the throw below, which is
                                            // reached only when some lookup failed.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID of the first missing view into its resource name
        // for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * onConfirm arrives after the window is dismissed; onCancel arrives with it still showing.
     */
    public interface DownloadWindowListener {
        void onConfirm();
        void onCancel();
    }
}
