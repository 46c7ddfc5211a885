/*
 * Lists video files as rows and reports taps on a row, its checkbox or its info icon through
 * listener objects that are attached once per holder. Each bind reads the file's duration and
 * frame size with MediaMetadataRetriever, loads a thumbnail with Glide, and fills the name, size
 * and last-modified time. selectionMode and selectedKeys are shared by all rows and are read on
 * every bind. setSelectionMode changes the mode and empties the keys together, then rebinds every
 * row.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.mystudio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pribelio.videomaker.pictures.music.photos.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

import unnamed.BaseAdapter;
import unnamed.CheckBoxClickListener;
import unnamed.FileUtils;
import com.bumptech.glide.Glide;
import unnamed.InfoIconClickListener;
import unnamed.ItemClickListener;
import unnamed.TimeUtils;
import com.blankj.utilcode.util.LogUtils;

/**
 * Lists video files. In selection mode each row shows a checkbox in place of the info icon.
 */
public class MyStudioAdapter extends BaseAdapter<File> {

    /**
     * Set once by the constructor. The row listeners are handed the adapter itself, not this
     * field.
     */
    public MyStudioActionListener listener;

    public MyStudioAdapter(Context context, List<File> list, MyStudioActionListener listener) {
        super(context, list);
        this.listener = listener;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Checked rows are stored as adapter positions, each wrapped in ";" on both sides. The
     * delimiters keep position 1 from matching inside ";11;". An empty string means nothing is
     * checked.
     */
    public String selectedKeys = "";


    /**
     * Read by every bind. While true, the rows show checkboxes, and while false they show info
     * icons.
     */
    public boolean selectionMode = false;

    /**
     * Switching mode either way drops every check and rebinds all rows.
     */
    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        // Checks never carry over between modes. For example, rows 2 and 5 stored as ";2;;5;"
        // become unchecked.
        selectedKeys = "";
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_may_stuutdio;
    }

    /**
     * Callbacks for the three tappable parts of a row.
     */
    public interface MyStudioActionListener {
        void onCheckChanged(int pos, boolean isChecked);

        void onItemClick(File file);

        void onInfoClick(File file, View view);
    }

    public class ViewHolder extends BaseViewHolder {

        public View llItem;

        public ImageView ivItemMyStudio;

        public TextView txtName;

        public TextView txtTime;

        public TextView txtSize;

        public ImageView ivCheckBox;

        public ImageView ivInfor;

        public TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            // Binding must come first, because llItem, ivCheckBox and ivInfor stay null until
            // ButterKnife fills them.
            ButterKnife.bind(this, view);

            // Attaching the listeners here rather than in bind means a recycled row keeps them,
            // and bind only refreshes what the row shows.
            llItem.setOnClickListener(new ItemClickListener(this, MyStudioAdapter.this));
            ivCheckBox.setOnClickListener(new CheckBoxClickListener(this, MyStudioAdapter.this));
            ivInfor.setOnClickListener(new InfoIconClickListener(this, MyStudioAdapter.this, view));
        }

        @Override
        public void bind(File data) {
            // The check state is tied to the row index, not to the File.
            if (selectedKeys.contains(";" + getPosition() + ";"))
                ivCheckBox.setSelected(true);
            else
                ivCheckBox.setSelected(false);

            // For example, with selectedKeys set to ";3;" in selection mode, the row at position 3
            // shows a selected checkbox and no info icon.
            if (selectionMode) {
                ivInfor.setVisibility(View.GONE);
                ivCheckBox.setVisibility(View.VISIBLE);
            } else {
                ivInfor.setVisibility(View.VISIBLE);
                ivCheckBox.setVisibility(View.GONE);
            }

            // A new retriever is made for every bind and opens the file on the calling thread.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();

            // If the file cannot be opened, the error is only logged and binding carries on.
            try {
                retriever.setDataSource(data.getPath());
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.d(e.getMessage());
            }
            // duration is a string containing time in milliseconds
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String wh = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String wh2 = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            // The release comes before the parse, so the retriever is already freed if parseLong
            // throws on a value that is not a number.
            try {
                retriever.release();
                // A missing duration shows as 00:00: 95000 ms shows "01:35", and 3725000 ms
                // (1 h 2 min 5 s) shows "1:02:05".
                long durationMs = (duration != null) ? Long.parseLong(duration) : 0;
                tvDuration.setText(TimeUtils.formatTime(durationMs));
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.d(e.getMessage());
            }

            // Glide loads the thumbnail asynchronously, so the texts below are set before the
            // image appears.
            Glide.with(context).load(data).into(ivItemMyStudio);
            txtName.setText(data.getName());
            // Width and height are the raw metadata strings, joined as for example "1920x1080".
            txtSize.setText(" " + FileUtils.formatFileSize(data.getAbsolutePath()) + "  " + wh + "x" + wh2);
            long createTime = data.lastModified();
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf2 = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            // lastModified is in ms since the epoch and is formatted in local time.
            txtTime.setText(" " + sdf2.format(createTime));
        }
    }

}
