/*
 * Binds a list of SquareButton entries to square_button views inflated into a RecyclerView. Each
 * bound view takes the entry's name and visibility, and a background chosen by its picture flag:
 * the shared StartApp.getShirt() drawable when false, the entry's own drawInt when true. A click
 * on an active entry whose picture flag is false swaps in that entry's drawable and reports
 * position and drawable id to the static listener, unless stop is set.
 */
package com.calvefen.lightboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class RecVAdapter extends RecyclerView.Adapter<RecVAdapter.ButtonViewHolders> {

    /**
     * Used only to resolve drawables in onBindViewHolder; set once by the constructor.
     */
    private Context context;
    public List<SquareButton> mySquareButtonList;
    /**
     * While true, clicks neither swap the background nor reach the listener; nothing in this class
     * sets it.
     */
    public boolean stop = false;
    /**
     * Static, so the last listener set through any adapter instance receives clicks from every
     * instance; it must be set before a qualifying click reaches onClick.
     */
    public static OnItemClickListener listener;

    @NonNull
    @Override
    public ButtonViewHolders onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.square_button, parent, false);
        return new ButtonViewHolders(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        RecVAdapter.listener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ButtonViewHolders holder, int position) {
        holder.button.setText(mySquareButtonList.get(position).name);
        holder.button.setVisibility(mySquareButtonList.get(position).visibility);

        if (!mySquareButtonList.get(position).picture) {
            holder.button.setBackgroundDrawable(context.getResources().getDrawable(StartApp.getShirt()));

        } else {
            holder.button.setBackgroundDrawable(context.getResources().getDrawable(mySquareButtonList.get(position).drawInt));
        }
        // Captured at bind time, so the listener gets the id the entry held when this view was
        // bound.
        final Integer drawableId = mySquareButtonList.get(position).drawInt;

        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter never changes picture or active itself, so clicking the same entry
                // again reports again until the caller updates those flags or sets stop.
                if (mySquareButtonList.get(position).active) {
                    if (!mySquareButtonList.get(position).picture) {
                        if (!stop) {
                            holder.button.setBackgroundDrawable(context.getResources().getDrawable(mySquareButtonList.get(position).drawInt));
                            listener.onItemClick(v, position, drawableId);

                        }
                    }
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // The constructor keeps the caller's list reference, so the count follows that list's
        // current size.
        return mySquareButtonList.size();
    }

    public RecVAdapter(Context context, List<SquareButton> rList) {
        this.mySquareButtonList = rList;
        this.context = context;

    }

    public static class ButtonViewHolders extends RecyclerView.ViewHolder {

        public SquareButton button;

        public ButtonViewHolders(View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.squareButton);
        }
    }

    public interface OnItemClickListener {

        void onItemClick(View itemView, int position, Integer drawableId);

    }
}
