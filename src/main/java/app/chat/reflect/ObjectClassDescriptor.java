/*
 * Builds one shared ClassDescriptorImpl during class initialization and publishes it in the static
 * descriptor field. The static block sets it up in a fixed order: source and package info, then
 * name, modality and visibility, then type parameters, then a type constructor built from those
 * parameters with the descriptor's supertypes and annotations, and finally the receiver types.
 * Each null check reports through ClassDescriptorImpl.$$$reportNull$$$0 and then throws, which
 * makes class initialization fail.
 */
package app.chat.reflect;

import descriptors.Annotations;

import descriptors.ModuleDescriptor;

import typesystem.ClassTypeConstructorImpl;

import typesystem.Variance;

import sources.SourceContainer;

import sources.SourceFactory;

import names.FqName;

import names.Name;

import containers.ClassInfo;

import model.ClassKind;

import model.Modality;

import model.Visibilities;

import model.Visibility;

import collections.ListUtils;

import impl.ClassDescriptorImpl;

import impl.ReceiverParameter;

import impl.TypeParameterFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class ObjectClassDescriptor {
    public static final ClassDescriptorImpl descriptor;

    // Abstract public class descriptor with a single contravariant type parameter "T".
    static {
        SourceFactory sourceFactory = SourceFactory.INSTANCE;
        SourceContainer defaultSource = SourceFactory.DEFAULT_SOURCE;
        FqName packageFqName = SignatureViewHolder.PACKAGE_FQ_NAME;
        ClassInfo classInfo = new ClassInfo(defaultSource, packageFqName, 1);
        ClassKind classKind = ClassKind.CLASS;
        // The simple name is the last segment of CLASS_FQ_NAME, while the package comes separately
        // from PACKAGE_FQ_NAME in the ClassInfo.
        Name className = SignatureViewHolder.CLASS_FQ_NAME.shortName();
        Annotations annotationsEmpty = ModuleDescriptor.EMPTY;
        ClassDescriptorImpl classDescriptorImpl = new ClassDescriptorImpl(classInfo, className, annotationsEmpty);
        classDescriptorImpl.modality = Modality.ABSTRACT;
        Visibility visibility = Visibilities.PUBLIC;
        if (visibility == null) {
            ClassDescriptorImpl.$$$reportNull$$$0(9);
            throw null;
        }
        classDescriptorImpl.visibility = visibility;
        // The single parameter has index 0 and reuses the empty annotations.
        List typeParameters = ListUtils.listOf(TypeParameterFactory.create(classDescriptorImpl, Variance.IN_VARIANCE, Name.identifier("T"), 0, annotationsEmpty));
        if (typeParameters == null) {
            ClassDescriptorImpl.$$$reportNull$$$0(14);
            throw null;
        }
        // Type parameters may be set only once; a descriptor that already has them is rejected
        // with IllegalStateException.
        if (classDescriptorImpl.typeParameters != null) {
            String message = "Type parameters are already set for " + classDescriptorImpl.getName();
            throw new IllegalStateException(message);
        }
        // The parameters are copied into a new ArrayList, and that same list instance is passed to
        // the type constructor, so the descriptor and its constructor see the same parameters.
        ArrayList parameterList = classDescriptorImpl.typeParameters = new ArrayList<>(typeParameters);
        ArrayList supertypes = classDescriptorImpl.supertypes;
        Annotations annotations = classDescriptorImpl.annotations;
        // Must come after typeParameters is assigned, because the constructor captures
        // parameterList. The supertypes are whatever the descriptor holds at this point.
        classDescriptorImpl.typeConstructor = new ClassTypeConstructorImpl(classDescriptorImpl, parameterList, supertypes, annotations);
        Set set = Collections.emptySet();
        if (set == null) {
            ClassDescriptorImpl.$$$reportNull$$$0(13);
            throw null;
        }
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            ((ReceiverParameter) iterator.next()).type = classDescriptorImpl.getDefaultType();
        }
        // Assigned last, so descriptor is published only after every step above has succeeded. Any
        // throw earlier makes initialization fail with ExceptionInInitializerError.
        descriptor = classDescriptorImpl;
    }
}
