/*
 * Turns a list of Product into shop_item rows and sends a row tap to ShopActivity.onProductClick
 * with that product's sku. The adapter keeps the caller's list reference, so the caller must
 * notify the adapter after changing the list.
 */
package com.fenbevex.spellingbee.wordclub.views.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.models.Product;
import com.fenbevex.spellingbee.wordclub.views.ui.ShopActivity;

import java.util.List;

/**
 * One row per coin pack; tapping a row asks the shop to buy that pack's sku.
 */
public class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.MyViewHolder> {
    private List<Product> products;
    private ShopActivity shopActivity;

    public ShopAdapter(List<Product> products, ShopActivity shopActivity) {
        this.products = products;
        this.shopActivity = shopActivity;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Product product = products.get(position);
        holder.textCoins.setText(product.getProductNumberOfCoins());
        holder.textName.setText(product.getProductName());
        holder.textDescription.setText(product.getProductDescription());
        holder.textPrice.setText(product.getProductPrice());
        // Only a product with a message shows the message line.
        if (TextUtils.isEmpty(product.getProductMessage())) {
            // Holders are recycled, so each bind sets the visibility both ways; otherwise a row
            // could keep a message from an earlier product.
            holder.textMessage.setVisibility(View.GONE);
        } else {
            holder.textMessage.setVisibility(View.VISIBLE);
            holder.textMessage.setText(product.getProductMessage());
        }
        // The lambda captures this bind's product, and rebinding the holder replaces the listener.
        holder.itemView.setOnClickListener(v -> shopActivity.onProductClick(product.getProductSku()));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView textCoins;
        public TextView textName;
        public TextView textDescription;
        public TextView textPrice;
        public TextView textMessage;

        /**
         * The views are looked up once per holder, so binding only sets text and visibility.
         */
        public MyViewHolder(View view) {
            super(view);
            textCoins = view.findViewById(R.id.text_coins);
            textName = view.findViewById(R.id.text_name);
            textDescription = view.findViewById(R.id.text_description);
            textPrice = view.findViewById(R.id.text_price);
            textMessage = view.findViewById(R.id.text_message);
        }
    }
}
