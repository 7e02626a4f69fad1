package codes.alchemy.oralbplatform.type
