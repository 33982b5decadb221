package com.rm.client.model.response;

import java.io.Serializable;

/**
 * Reply of MutualFund.Dashboard.Snapshot.svc/DTModifyDate. Nothing calls that endpoint or reads a
 * member, so no field is bound.
 */
public class KuberDataTransferDateTimeResponse implements Serializable {
}
