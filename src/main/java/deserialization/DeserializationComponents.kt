/*
 * The parts a deserializer of compiled Kotlin metadata works with, gathered in one place when a
 * module's class data is read (TypedWrapper kind 10). Holds them as given.
 */
package deserialization

class DeserializationComponents(
    @JvmField val storageManager: Any?,
    @JvmField val moduleDescriptor: Any?,
    @JvmField val classDataFinder: Any?,
    @JvmField val annotationAndConstantLoader: Any?,
    @JvmField val packageFragmentProvider: Any?,
    @JvmField val errorReporter: Any?,
    @JvmField val flexibleTypeDeserializer: Any?,
    @JvmField val fictitiousClassDescriptorFactories: List<*>,
    @JvmField val notFoundClasses: Any?,
    @JvmField val additionalClassPartsProvider: Any?,
    @JvmField val platformDependentDeclarationFilter: Any?,
    @JvmField val extensionRegistryLite: Any?,
    @JvmField val kotlinTypeChecker: Any?,
    @JvmField val samConversionResolver: Any?,
    @JvmField val typeAttributeTranslators: List<*>,
    @JvmField val enumEntriesDeserializationSupport: Any?,
)
