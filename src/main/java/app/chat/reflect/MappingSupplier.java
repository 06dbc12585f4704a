/*
 * Produces one of two values from a SpecialBuiltins owner, chosen by the kind given at
 * construction. Kind 0 gives a list of four built-in types. Any other kind walks every ErrorState
 * constant, resolves its Java class id and its mapped name to classifiers through findClass, and
 * packs the results into MappingTables. A missing id, name or classifier is reported through
 * $$$reportNull$$$0 and stops the build.
 */
package app.chat.reflect;

import functions.Function0;

import typesystem.ClassifierDescriptor;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;

import model.SimpleType;

public final class MappingSupplier implements Function0 {
    /**
     * Selects the branch in invoke: 0 for the type list, any other value for the mapping tables.
     */
    public final int kind;
    public final SpecialBuiltins owner;

    public MappingSupplier(SpecialBuiltins specialBuiltins, int kind) {
        this.kind = kind;
        this.owner = specialBuiltins;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        SpecialBuiltins specialBuiltins = this.owner;
        switch (i) {
            case 0:
                // Arrays.asList returns a fixed-size list in the order FIRST, SECOND, THIRD,
                // FOURTH.
                return Arrays.asList(new SimpleType[]{specialBuiltins.getBuiltIns().getBuiltInType(SignatureViewHolder.LISTED_TYPE_FIRST), specialBuiltins.getBuiltIns().getBuiltInType(SignatureViewHolder.LISTED_TYPE_SECOND), specialBuiltins.getBuiltIns().getBuiltInType(SignatureViewHolder.LISTED_TYPE_THIRD), specialBuiltins.getBuiltIns().getBuiltInType(SignatureViewHolder.LISTED_TYPE_FOURTH)});
            default:
                EnumMap enumMap = new EnumMap(ErrorState.class);
                HashMap map = new HashMap();
                HashMap map2 = new HashMap();
                for (ErrorState errorState : ErrorState.values()) {
                    String javaClassId = errorState.javaClassId.getValue();
                    if (javaClassId == null) {
                        SpecialBuiltins.$$$reportNull$$$0(47);
                        // throw null raises a NullPointerException, so one unresolved constant
                        // stops the whole build instead of leaving a gap in the tables.
                        throw null;
                    }
                    ClassifierDescriptor classifier = specialBuiltins.findClass(javaClassId).getClassifier();
                    if (classifier == null) {
                        SpecialBuiltins.$$$reportNull$$$0(48);
                        throw null;
                    }
                    String fqName = errorState.mappedFqName.getValue();
                    if (fqName == null) {
                        SpecialBuiltins.$$$reportNull$$$0(47);
                        throw null;
                    }
                    ClassifierDescriptor classifier2 = specialBuiltins.findClass(fqName).getClassifier();
                    if (classifier2 == null) {
                        SpecialBuiltins.$$$reportNull$$$0(48);
                        throw null;
                    }
                    // The enum map sends each constant to its mapped classifier. map goes from
                    // Java to mapped and map2 from mapped to Java, so the two are inverses as long
                    // as no two constants share a classifier. A shared classifier would overwrite
                    // the earlier entry.
                    enumMap.put(errorState, classifier2);
                    map.put(classifier, classifier2);
                    map2.put(classifier2, classifier);
                }
                return new MappingTables(enumMap, map, map2);
        }
    }
}
