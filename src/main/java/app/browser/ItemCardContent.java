/*
 * Grid cell for one media entry: it loads the entry's icon with Coil into a 120-unit square with 5
 * units of padding and makes the image clickable with a toggle callback and a click-or-select
 * callback. Both callbacks and an interaction source live in the composer's remembered slots, each
 * inside its own replaceable group, so the same objects are reused across recompositions until one
 * of their inputs changes.
 */
package app.browser;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.ComposeCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ItemCardContent extends Lambda implements Function2 {
   public final MediaFileEntry<?> $item;

   public final Function0<Unit> $onClick;

   public final boolean $enabled;

   public final boolean $checked;

   public final Function1<Boolean, Unit> $onCheckedChange;

   public ItemCardContent(
      int i,
      MediaFileEntry mediaFileEntry,
      Function0 onClick,
      Function1 onCheckedChange,
      boolean checked,
      boolean enabled
   ) {
      super(2);
      this.$item = mediaFileEntry;
      this.$onCheckedChange = onCheckedChange;
      this.$checked = checked;
      this.$enabled = enabled;
      this.$onClick = onClick;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      Composer composer = (Composer) obj;
      int intValue = ((Number) obj2).intValue();
      // The body is skipped only when the flags report no change and the composer is skipping;
      // otherwise the request and modifiers are rebuilt.
      if ((intValue & 11) != 2 || !composer.getSkipping()) {
         // The context comes from the composition local rather than a field, so the cell follows
         // whatever context encloses it.
         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(context);
         builder.data(this.$item.getIcon());
         builder.placeholder(MediaGridsKt.PLACEHOLDER_DRAWABLE);
         int i = 0;
         coil.request.ImageRequest request = builder.build();
         String name = this.$item.getName();
         Modifier.Companion companion = Modifier.Companion;
         Modifier sizedModifier = ComposeCalls.padding(ComposeCalls.size(companion, 120), 5);
         // The interaction source has no keys: it is created on the first pass, when the slot
         // still holds the empty marker, and kept from then on.
         composer.startReplaceableGroup(-492369756);
         Object rememberedSource = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (rememberedSource == empty) {
            rememberedSource = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(rememberedSource);
         }
         composer.endReplaceableGroup();
         androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) rememberedSource;
         Function1<Boolean, Unit> onCheckedChange = this.$onCheckedChange;
         Boolean checked = this.$checked;
         // The toggle callback is rebuilt when the change handler or the checked value changes;
         // ToggleAction fixes checked at construction, so without this key it would send the
         // negation of a stale value.
         composer.startReplaceableGroup(511388516);
         boolean changed = composer.changed(onCheckedChange) | composer.changed(checked);
         Object rememberedToggle = composer.rememberedValue();
         if (changed || rememberedToggle == empty) {
            rememberedToggle = new ToggleAction(onCheckedChange, this.$checked);
            composer.updateRememberedValue(rememberedToggle);
         }
         composer.endReplaceableGroup();
         Function0 toggleAction = (Function0) rememberedToggle;
         Object[] keys = new Object[4];
         keys[0] = this.$enabled;
         keys[1] = this.$checked;
         keys[2] = this.$onCheckedChange;
         keys[3] = this.$onClick;
         // These groups must appear in the same order on every pass, because remembered values are
         // found by their position in the slot table.
         composer.startReplaceableGroup(-568225417);
         boolean keysChanged = false;
         // Each of the four keys is checked with a non-short-circuit OR, so every key is compared
         // and recorded even after an earlier one already reported a change.
         for (; i < 4; i++) {
            keysChanged |= composer.changed(keys[i]);
         }
         Object rememberedClick = composer.rememberedValue();
         if (keysChanged || rememberedClick == Composer.Companion.getEmpty()) {
            rememberedClick = new ClickOrSelectAction(
               this.$onClick, this.$onCheckedChange, this.$enabled, this.$checked
            );
            composer.updateRememberedValue(rememberedClick);
         }
         composer.endReplaceableGroup();
         Modifier clickableModifier = ComposeCalls.combinedClickable(sizedModifier, interactionSource, null, true, null, null, null, toggleAction, null, (Function0) rememberedClick);
         ComposeCalls.AsyncImage(
            request, name, clickableModifier, null, null, null, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), 0.0F, null, 0, composer, 1572872, 952
         );
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
