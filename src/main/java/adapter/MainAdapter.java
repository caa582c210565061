/*
 * Fills the main screen's grid with image cells. Each cell is an ImageView built in code, with
 * density-scaled padding, a minimum height and a light gray placeholder. Binding loads that
 * position's preview into the cell through Glide. It also sets a tap to open SkinActivity with the
 * position as its "ID" extra, so the adapter position doubles as the skin id.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.belbeno.MainActivity;
import app.belbeno.SkinActivity;

public final class MainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final MainActivity activity;

    public MainAdapter(Context context, MainActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView cell = new ImageView(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are in dp scaled to pixels: at density 2 the gap is 8 px and the minimum height
        // 320 px.
        int gap = (int) (4 * density);
        cell.setMinimumHeight((int) (160 * density));
        cell.setPadding(gap, gap, gap, gap);
        // a plain placeholder until the preview comes
        cell.setImageDrawable(new ColorDrawable(Color.LTGRAY));
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView cell = (ImageView) holder.itemView;
        Glide.get(context).getRequestManagerRetriever().get(activity).load(SkinActivity.previewUrl(position)).into(cell);
        // The listener is set again on every bind, so a recycled cell opens the skin of its
        // current position.
        cell.setOnClickListener(view -> activity.startActivity(
                new Intent(activity, SkinActivity.class).putExtra("ID", position)));
    }

    @Override
    public int getItemCount() {
        // skin ids run from 0 to 12, the ids that the skin screen credits
        return 13;
    }
}
