/*
 * Writes an EventsList.Stream into an Android Parcel and rebuilds it, using Parceler's
 * IdentityCollection to track instances. The wrapper holds one Stream; writeToParcel calls the
 * static write, and CREATOR calls the static read. Each stream is written as an identity key and,
 * the first time only, its fields in a fixed order. read must consume the same order: streamId,
 * dateStart, placeId, maxFragmentLength, id, dateEnd, title, message, status name,
 * showVideoStream. Changing either side alone would shift every later value.
 */
package ru.zalvero.ng.model.server;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EventsList$Stream$$Parcelable implements Parcelable,ParcelWrapper<EventsList.Stream>{
private EventsList.Stream stream$$0;

	public static final Parcelable.Creator<EventsList$Stream$$Parcelable>CREATOR=new Parcelable.Creator<EventsList$Stream$$Parcelable>(){
		// Each unparcel starts a fresh IdentityCollection, so instance sharing is tracked within
		// one parcel only.
		@Override public EventsList$Stream$$Parcelable createFromParcel(Parcel parcel){return new EventsList$Stream$$Parcelable(read(parcel,new IdentityCollection()));}
		@Override public EventsList$Stream$$Parcelable[]newArray(int size){return new EventsList$Stream$$Parcelable[size];}
	};

	public EventsList$Stream$$Parcelable(EventsList.Stream stream$$2){
		stream$$0=stream$$2;
	}

	@Override public void writeToParcel(Parcel parcel$$0,int flags){write(stream$$0,parcel$$0,flags,new IdentityCollection());}

	public static void write(EventsList.Stream stream$$1,Parcel parcel$$1,int flags,IdentityCollection identityMap$$0){
		// A stream already in the map (key other than -1) is written as its key alone, so one
		// instance seen twice in a parcel is stored once.
		int identity$$0=identityMap$$0.getKey(stream$$1);
		if(identity$$0!=-1){
			parcel$$1.writeInt(identity$$0);
		}else{
			// put assigns and returns the new key; it is written before the fields so read can
			// register the instance under that key.
			parcel$$1.writeInt(identityMap$$0.put(stream$$1));
			parcel$$1.writeInt(stream$$1.streamId);
			parcel$$1.writeLong(stream$$1.dateStart);
			parcel$$1.writeInt(stream$$1.placeId);
			parcel$$1.writeInt(stream$$1.maxFragmentLength);
			parcel$$1.writeInt(stream$$1.id);
			parcel$$1.writeLong(stream$$1.dateEnd);
			parcel$$1.writeString(stream$$1.title);
			parcel$$1.writeString(stream$$1.message);
			EventsList.Stream.EventStatus status$$0=stream$$1.status;
			// The enum is stored by name(), with null kept as a null string, so renaming a
			// constant breaks reading parcels written before the rename.
			parcel$$1.writeString(status$$0==null?null:status$$0.name());
			// Parcel has no boolean here, so true is written as 1 and read back by comparing with
			// 1.
			parcel$$1.writeInt(stream$$1.showVideoStream?1:0);
		}
	}

	@Override public EventsList.Stream getParcel(){return stream$$0;}



	public static EventsList.Stream read(Parcel parcel$$3,IdentityCollection identityMap$$2){
		int identity$$1=parcel$$3.readInt();
		// A key seen before returns the same instance, which keeps shared references shared after
		// reading.
		if(identityMap$$2.containsKey(identity$$1)){
			// A key that is reserved but not yet filled means the object refers back to itself
			// while still being built, which this reader cannot resolve.
			if(identityMap$$2.isReserved(identity$$1)){
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return(EventsList.Stream)identityMap$$2.get(identity$$1);
		}else{
		// The slot is reserved and filled with the empty Stream before its fields are read, so
		// references met while reading resolve to this object.
		int reservation$$0=identityMap$$2.reserve();
			EventsList.Stream stream$$3=new EventsList.Stream();
			identityMap$$2.put(reservation$$0,stream$$3);
			stream$$3.streamId=parcel$$3.readInt();
			stream$$3.dateStart=parcel$$3.readLong();
			stream$$3.placeId=parcel$$3.readInt();
			stream$$3.maxFragmentLength=parcel$$3.readInt();
			stream$$3.id=parcel$$3.readInt();
			stream$$3.dateEnd=parcel$$3.readLong();
			stream$$3.title=parcel$$3.readString();
			stream$$3.message=parcel$$3.readString();
			String string$$0=parcel$$3.readString();
			// Enum.valueOf throws IllegalArgumentException if the stored name matches no constant
			// of EventStatus.
			stream$$3.status=string$$0==null?null:Enum.valueOf(EventsList.Stream.EventStatus.class,string$$0);
			stream$$3.showVideoStream=parcel$$3.readInt()==1;
			// The instance is also stored under the key read from the parcel, so later references
			// with that key return it.
			identityMap$$2.put(identity$$1,stream$$3);
			return stream$$3;
			}
	}

	@Override public int describeContents(){return 0;}
}
