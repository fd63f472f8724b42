/*
 * Abstract holder that passes its View straight to BaseViewHolder.
 */
package unnamed;

import android.view.View;

public abstract class ViewHolder extends BaseViewHolder {

  public ViewHolder(View view) {
    super(view);
  }
}
