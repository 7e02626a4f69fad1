package codes.alchemy.oralbplatform

import codes.alchemy.oralbplatform.type.MutationBuilder

// Empty default block applied to a MutationBuilder.
internal val CreateBrushingSessionDataBlock: MutationBuilder.() -> Unit = {}
