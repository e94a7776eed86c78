/*
 * Wraps one RecyclerView row. The constructor attaches tap and long-tap handlers that forward the
 * row view and its adapter position to a ClickListener. setDetails fills the row's title and loads
 * its image URL into the row with Picasso. setOnClickListener must be called before any tap, since
 * both handlers call mclickListener directly.
 */
package com.fenlelia.dpstatus;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

public class ViewHolder extends RecyclerView.ViewHolder{
    View vView;
    private ClickListener mclickListener;
    public ViewHolder(View itemView) {
        super(itemView);


        vView=itemView;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getAdapterPosition can be NO_POSITION (-1) while the row awaits layout, so
                // receivers may get -1.
                mclickListener.onItemClick(v,getAdapterPosition());


            }
        });

        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mclickListener.onItemlongClick(v,getAdapterPosition());
                return true;
            }
        });

    }
    public void setDetails(Context context,String title,String image)
    {
        TextView mTitletextView =vView.findViewById(R.id.vtitle);
        ImageView mImage =vView.findViewById(R.id.vimage);

        mTitletextView.setText(title);
        Picasso.with(context).load(image).into(mImage);
    }
    public interface ClickListener{

        void onItemClick(View v,int position);

        void onItemlongClick(View v,int position);

    }
   public void setOnClickListener(ClickListener clickListener)
    {
        mclickListener=clickListener;
    }
}
