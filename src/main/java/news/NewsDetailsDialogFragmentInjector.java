/*
 * Entry point of the fragment component for NewsDetailsDialogFragment: Hilt_NewsDetailsDialogFragment
 * casts the component to it and hands the sheet its share dependency. The component provides none
 * (null), so the sheet makes its share text manager from its own context.
 */
package news;

import app.intents.ContextActions;

public interface NewsDetailsDialogFragmentInjector {
    default ContextActions newsDetailsDependency() {
        return null;
    }
}
