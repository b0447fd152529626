/*
 * Comparator over VaultEntry driven by a SortOrder. Its type picks name (1) or size (2), and its
 * order picks the direction. Any other type value throws NoWhenBranchMatchedException.
 */
package ui.files.picker;

import com.daltalin.vault.file.ui.main.VaultData;

import java.util.Comparator;

import app.media.VaultEntry;

import app.vault.browse.SortOrder;

public final class SortingComparator implements Comparator {
  // 0: file browser ordering, otherwise vault ordering
  public final int variant;
  public final Object owner;
  public final SortOrder sorting;

  public SortingComparator(Object owner, SortOrder sortOrder, int variant) {
    this.variant = variant;
    this.owner = owner;
    this.sorting = sortOrder;
  }

  @Override
  public final int compare(Object o, Object o1) {
    int result = 1;
    switch (this.variant) {
      case 0: {
        SortOrder sortOrder = this.sorting;
        VaultEntry first = (VaultEntry) o;
        VaultEntry second = (VaultEntry) o1;
        int order = sortOrder.order;
        int type = (sortOrder.type - 1);
        int compare;
        // Size only compares two files. If either entry is a directory, the comparison falls back
        // to name order, and order is forced to 1 so it is never reversed.
        if (type != 0) {
          if (type != 1) {
            throw new kotlin.NoWhenBranchMatchedException();
          }
          if (!first.directory && !second.directory) {
            compare = VaultEntry.SIZE_ORDER.compare(first, second);
          } else {
            compare = VaultEntry.NAME_ORDER.compare(first, second);
            order = 1;
          }
        } else {
          compare = VaultEntry.NAME_ORDER.compare(first, second);
        }
        // Order 1 keeps the comparison and any other value negates it. For example, type 1 with
        // order 2 sorts names in reverse.
        return order != 1 ? -compare : compare;
      }
      default: {
        SortOrder sortOrder = this.sorting;
        VaultEntry first = (VaultEntry) o;
        VaultEntry second = (VaultEntry) o1;
        int type = (sortOrder.type - 1);
        int compare;
        if (type != 0) {
          if (type != 1) {
            throw new kotlin.NoWhenBranchMatchedException();
          }
          // Size ordering applies only when both entries are files; pairs with a directory drop to
          // ascending name order at the end.
          if (!first.directory && !second.directory) {
            int order = (sortOrder.order - 1);
            if (order == 0) {
              return VaultEntry.SIZE_ORDER.compare(first, second);
            }
            if (order != 1) {
              throw new kotlin.NoWhenBranchMatchedException();
            }
            Comparator sizeOrder = VaultEntry.SIZE_ORDER;
            boolean directory = first.directory;
            if (directory != second.directory) {
              if (!directory) {
                return result;
              }
              return -1;
            }
            compare = sizeOrder.compare(first, second);
            return -compare;
          }
        } else {
          int order = (sortOrder.order - 1);
          if (order != 0) {
            if (order != 1) {
              throw new kotlin.NoWhenBranchMatchedException();
            }
            Comparator nameOrder = VaultEntry.NAME_ORDER;
            boolean directory = first.directory;
            // For reversed names, a directory sorts before a non-directory (-1) and a
            // non-directory after (result, still 1). Only same-kind pairs are compared and
            // negated.
            if (directory != second.directory) {
              if (!directory) {
                return result;
              }
              return -1;
            }
            compare = nameOrder.compare(first, second);
            return -compare;
          }
        }
        // Order 1 for names, and each case not returned above, ends here with plain ascending name
        // order.
        result = VaultEntry.NAME_ORDER.compare(first, second);
        return result;
      }
    }
  }
}
