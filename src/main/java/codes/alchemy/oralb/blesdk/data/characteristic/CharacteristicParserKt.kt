package codes.alchemy.oralb.blesdk.data.characteristic
